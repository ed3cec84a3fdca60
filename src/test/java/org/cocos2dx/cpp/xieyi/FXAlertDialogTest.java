/*
 * Robolectric tests that build an FXAlertDialog over a test activity, record each view's label and
 * whether its links respond, check that a back press leaves the dialog open, then tap one button.
 * The returned string joins those labels with the boolean the listener got, so one comparison
 * checks both.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.yzjyxm.mi.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    // Each view's text (+ if links respond), then what the tap reported.
    private static String showAndTap(boolean isAgree, int button) {
        StringBuilder seen = new StringBuilder();
        FXAlertDialog dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("协议"), isAgree);
        // The method reference fits FXCallback because StringBuilder.append(boolean) matches
        // onResult(boolean), so the choice lands after all the labels.
        dialog.setListener(seen::append);
        dialog.show();
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_tv_new_rule, R.id.fx_btn_realname_next, R.id.fx_btn_realname_ok}) {
            TextView view = dialog.findViewById(id);
            seen.append(view.getText()).append(view.getMovementMethod() instanceof LinkMovementMethod ? "+|" : "|");
        }
        // The dialog must stay open after this, so only a button can dismiss it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return seen.toString();
    }

    @Test
    public void consentShowsLinkedTextAndOkReportsTrue() {
        assertEquals("用户协议|协议+|不同意|同意|true", showAndTap(true, R.id.fx_btn_realname_ok));
    }

    @Test
    public void secondChanceIsRelabelledAndDeclineReportsFalse() {
        // With isAgree false, the title and both buttons show other labels but the linked body is
        // unchanged, and the left button reports false.
        assertEquals("温馨提示|协议+|取消授权|我再想想|false", showAndTap(false, R.id.fx_btn_realname_next));
    }
}
