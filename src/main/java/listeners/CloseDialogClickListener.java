package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.app.baba.starlinejackpot.fragments.StarLineFragment;

/**
 * Click on the close button of StarLineFragment's closed-market dialog (kind 1, the only kind
 * constructed): dismisses that dialog.
 */
public final class CloseDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        StarLineFragment.onCloseDialogClicked((AlertDialog) target, view);
    }
}
