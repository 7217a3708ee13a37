/*
 * Builds a text message from SendMessageActivity's fields, queues it on the socket writer and
 * opens the home screen.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import like.com.evos.network.impl.SocketWriter;
import like.com.evos.network.tx.models.TMessageModel;
import like.com.evos.view.impl.MainHomeActivity;
import like.com.evos.view.impl.SendMessageActivity;

public final class SendMessageClickListener implements View.OnClickListener {

    public final SendMessageActivity activity;

    public SendMessageClickListener(SendMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TMessageModel model = new TMessageModel();

        // If the first radio button in the group is checked, the addressee login is "0". Otherwise
        // the typed login text is sent as entered, even when it is empty.
        RadioButton rb1 = (RadioButton) activity._radioGroup.getChildAt(0);
        if (rb1.isChecked())
            model.setAddresseeLogin("0");
        else
            model.setAddresseeLogin(activity.etLogin.getText().toString());

        model.setMessage(activity.etMessage.getText().toString());
        SocketWriter.addRequest(model);

        // SendMessageActivity is not finished here, so it remains in the back stack.
        activity.startActivity(new Intent(activity, MainHomeActivity.class));
    }
}
