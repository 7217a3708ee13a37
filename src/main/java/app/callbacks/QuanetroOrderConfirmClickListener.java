/*
 * Shows a yes/no confirmation dialog with the sure_to_add_order_for_quanetro text when the bound
 * view is clicked. The clicked view is not inspected, so every view using this listener opens the
 * same dialog.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import like.com.evos.R;
import like.com.evos.ui.activities.OrderForTaximeterChooseActivity;
import like.com.evos.ui.fragments.dialogues.YesNoDialogFragment;

public final class QuanetroOrderConfirmClickListener implements View.OnClickListener {
    public final OrderForTaximeterChooseActivity activity;

    public QuanetroOrderConfirmClickListener(OrderForTaximeterChooseActivity orderForQuanetroChooseActivity) {
        this.activity = orderForQuanetroChooseActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only getSupportFragmentManager is needed here, so the FragmentActivity type is enough.
        FragmentActivity fragmentActivity = this.activity;
        // Only opens a yes/no dialog with the CONFIRM_CREATE_QUANETRO_ORDER ID. It uses the
        // activity's simple class name as the fragment tag.
        YesNoDialogFragment.newInstance(R.string.sure_to_add_order_for_quanetro, OrderForTaximeterChooseActivity.DialogIds.CONFIRM_CREATE_QUANETRO_ORDER).show(fragmentActivity.getSupportFragmentManager(), OrderForTaximeterChooseActivity.class.getSimpleName());
    }
}
