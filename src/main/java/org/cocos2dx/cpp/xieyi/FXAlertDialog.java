/*
 * Shows a modal dialog with caller-supplied styled text and reports the user's yes/no choice
 * through a callback. The constructor sets the layout first, then finds the views, fills them, and
 * wires the buttons, because each step uses views found by the one before it. When isAgree is
 * false, the title and button labels change to a follow-up prompt. Each button passes its answer
 * to the listener and closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yzjyxm.mi.R;

public class FXAlertDialog extends Dialog{

    private Context context;
    private FXCallback fxCallback;
    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private SpannableString ss;
    private boolean isAgree;
    private TextView tv_title;

    public FXAlertDialog(Context context , SpannableString ss , boolean isAgree){
        super(context, R.style.Theme_CustomDialog);
        // Back presses and outside touches cannot close the dialog, so the two buttons are the
        // only exits.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    /**
     * Call this before the dialog is shown, because both click handlers call the callback with no
     * null check.
     */
    public void setListener(FXCallback fxCallback){
        this.fxCallback = fxCallback;
    }

    private void initView(){
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData(){
        // Second-chance prompt shown after the user declined
        if(!isAgree){
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without this movement method, clickable spans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent(){
        btn_ok.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
