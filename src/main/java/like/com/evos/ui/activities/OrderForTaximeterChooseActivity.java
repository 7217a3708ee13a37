/*
 * A list for choosing the taximeter's order. Each row gets a click listener, and the add button
 * takes both a click and a long click. Confirming the yes/no dialog publishes a new empty order
 * marked to be saved later, then opens the taximeter screen.
 */
package like.com.evos.ui.activities;

import android.os.Bundle;
import android.view.View;

import java.util.Collections;

import app.callbacks.QuanetroOrderClickListener;
import app.callbacks.QuanetroOrderConfirmClickListener;
import app.callbacks.QuanetroOrderLongClickListener;
import like.com.evos.R;
import like.com.evos.network.impl.NetService;
import like.com.evos.storage.model.Order;
import like.com.evos.storage.model.SaveNewOrderToDBOptionsEnum;
import like.com.evos.ui.fragments.dialogues.YesNoDialogFragment;
import like.com.evos.view.optionsmenu.Navigator;

/** Chooses the order the taximeter runs for, or (asked first) a new one. */
public class OrderForTaximeterChooseActivity extends OrdersListActivity implements YesNoDialogFragment.Listener {

    /**
     * The ids passed to the yes/no dialog. onYes does the same thing for any id it gets back.
     */
    public static final class DialogIds {
        public static final int CONFIRM_CREATE_QUANETRO_ORDER = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout from getLayoutId must contain btnAddOrder, or setOnClickListener throws.
        View add = findViewById(R.id.btnAddOrder);
        add.setOnClickListener(new QuanetroOrderConfirmClickListener(this));
        add.setOnLongClickListener(new QuanetroOrderLongClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_for_taximeter_choose;
    }

    @Override
    protected void bindRow(View row) {
        row.setOnClickListener(new QuanetroOrderClickListener(this));
    }

    /** Yes: the taximeter runs for a new order, not the dispatcher's. */
    @Override
    public void onYes(int dialogId) {
        // The order starts with two null fields and an empty immutable list, and it is published
        // on the shared data subject.
        NetService.getDataSubjects().getNewQuanetroOrderSubject().onNext(new Order(null, null, Collections.emptyList(), SaveNewOrderToDBOptionsEnum.SAVE_LATER));
        Navigator.toQuanetro(this);
    }
}
