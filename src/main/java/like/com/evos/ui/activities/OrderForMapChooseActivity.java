package like.com.evos.ui.activities;

import android.view.View;

import app.callbacks.OrderMapClickListener;

/** Chooses the order whose route the map shows. */
public class OrderForMapChooseActivity extends OrdersListActivity {

    @Override
    protected void bindRow(View row) {
        row.setOnClickListener(new OrderMapClickListener(this));
    }
}
