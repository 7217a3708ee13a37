/*
 * A form for three server addresses, port and login, with radio buttons choosing the address; each
 * button gets a listener, built with this activity, named after the other two. The form is filled
 * from LoadNetworkSettingsFunc on creation. Save writes a NetworkSettings to persistent storage,
 * then runs UpdateNetworkSettingsAction and shows what LoadNetworkSettingsFunc returns, so the
 * form reflects storage after each save.
 */
package like.com.evos.view.impl;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;

import app.ui.listeners.LoadNetworkSettingsFunc;
import app.ui.listeners.NetSettingsIp1Ip2Listener;
import app.ui.listeners.NetSettingsIp1Ip3Listener;
import app.ui.listeners.NetSettingsIp2Ip3Listener;
import app.ui.listeners.UpdateNetworkSettingsAction;
import like.com.evos.R;
import like.com.evos.network.NetworkSettings;
import like.com.evos.storage.NetworkSettingsPersistentStorage;
import like.com.evos.util.Utils;
import rx.Observable;

/** The three server addresses (one chosen), port and login; saving stores them and the service reconnects with them. */
public class NetSettingsActivity extends Activity {

    public RadioButton rbIP1;
    public RadioButton rbIP2;
    public RadioButton rbIP3;
    private EditText[] addresses;
    private EditText etPort;
    private EditText etLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_settings);
        rbIP1 = findViewById(R.id.rbIP1);
        rbIP2 = findViewById(R.id.rbIP2);
        rbIP3 = findViewById(R.id.rbIP3);
        rbIP1.setOnCheckedChangeListener(new NetSettingsIp2Ip3Listener(this));
        rbIP2.setOnCheckedChangeListener(new NetSettingsIp1Ip3Listener(this));
        rbIP3.setOnCheckedChangeListener(new NetSettingsIp1Ip2Listener(this));
        addresses = new EditText[]{findViewById(R.id.etIP1), findViewById(R.id.etIP2), findViewById(R.id.etIP3)};
        etPort = findViewById(R.id.etPort);
        etLogin = findViewById(R.id.etLogin);
        show(LoadNetworkSettingsFunc.instance.call(true));
        // With no scheduler the chain runs synchronously on the main thread at the click; save's
        // true is only the value passed along it.
        findViewById(R.id.btnSave).setOnClickListener(v -> Observable.fromCallable(this::save)
                .doOnNext(UpdateNetworkSettingsAction.instance).map(LoadNetworkSettingsFunc.instance).subscribe(this::show));
    }

    private boolean save() {
        // Port is parsed leniently: " 8080 " gives 8080, and empty or non-numeric text gives 0.
        // The index is 0 for IP1, 1 for IP2, and 2 otherwise, including when none is checked.
        new NetworkSettingsPersistentStorage().save(new NetworkSettings(addresses[0].getText().toString(),
                addresses[1].getText().toString(), addresses[2].getText().toString(),
                Utils.parseInt(etPort.getText().toString(), 0), etLogin.getText().toString(),
                rbIP1.isChecked() ? 0 : rbIP2.isChecked() ? 1 : 2));
        return true;
    }

    /** Shows the stored settings; there are none on a first run. */
    private void show(NetworkSettings settings) {
        if (settings != null) {
            for (int i = 0; i < 3; i++) {
                addresses[i].setText(settings.getAddress(i));
            }
            // getChosenIndex must be 0 to 2; checking a button fires its change listener when the
            // state changes.
            new RadioButton[]{rbIP1, rbIP2, rbIP3}[settings.getChosenIndex()].setChecked(true);
            etPort.setText(String.valueOf(settings.getPort()));
            etLogin.setText(settings.getLogin());
        }
    }
}
