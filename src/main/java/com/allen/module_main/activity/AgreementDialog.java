/*
 * Shows a non-cancelable consent dialog with a fixed intro text and a second text whose marked
 * parts for the user agreement and privacy policy are clickable. onViewCreated binds the views,
 * builds the spans through setClickSpan and falls back to the raw marked text if the markers can't
 * be located. Link taps, agree and disagree are reported to the AgreementClick set by the host.
 * Disagree also dismisses the dialog and exits the app after a short delay. Without a callback,
 * agree only dismisses and the links do nothing.
 */
package com.allen.module_main.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.allen.common.manager.ActivityManager;
import com.allen.module_main.R;
import com.blankj.utilcode.util.LogUtils;

public class AgreementDialog extends DialogFragment implements View.OnClickListener {

    private TextView mAgreementContent;
    private TextView mAgreementContent1;
    /**
     * Host callbacks; null is allowed and every use checks for it.
     */
    private AgreementClick mAgreementClick;

    /**
     * 删除指定的字符串
     *
     * @param src       源字符串
     * @param delString 需要剔除的字符串
     * @return 返回一个新的String
     */
    private String deleteString(String src, String delString) {
        // Removes only the first occurrence; if delString is absent src comes back unchanged.
        // Example: deleteString("a[x]b", "[x]") finds index 1 and returns "a" + "b".
        int index = src.indexOf(delString);
        if (index < 0) {
            return src;
        }

        return src.substring(0, index) + src.substring(index + delString.length());
    }

    public static AgreementDialog newInstance(boolean fromLauncher) {
        AgreementDialog dialog = new AgreementDialog();
        Bundle args = new Bundle();
        // The flag is kept in the arguments bundle, which the fragment framework restores when the
        // dialog is recreated.
        args.putBoolean("fromLauncher", fromLauncher);
        dialog.setArguments(args);
        return dialog;
    }


    private boolean setClickSpan() {
        String str ="我们深知个人隐私的重要性，在您使用我们的产品和服务时所提供的个人信息将只用于本《隐私政策》中规定的用途。为了您更好的使用本APP，请您在使用前仔细阅读并确认您已充分理解本《隐私政策》的内容。<br><br>如您同意[url_protocol]《用户协议》[/url_protocol]及[url_policy]《隐私政策》[/url_policy]，请点击“继续使用”开始使用我们的产品和服务。";
        // Line breaks are substituted before any index is taken so the span positions match the
        // final text; replaceAll treats "<br>" as a regex, which here matches literally.
        str = str.replaceAll("<br>", "\r\n");
        String user_protocol = "[url_protocol]";
        String user_protocol1 = "[/url_protocol]";
        String privacy = "[url_policy]";
        String privacy1 = "[/url_policy]";

        // Each opening index is read before its marker is removed and each closing index after, so
        // both are positions in the text with the markers gone. Example: "[url_protocol]" is 14
        // characters, so once it is deleted the closing marker starts at pos1 + 6, the length of
        // 《用户协议》, and the span pos1..pos2 covers exactly that title.
        int pos1 = str.indexOf(user_protocol);
        str = deleteString(str, user_protocol);
        int pos2 = str.indexOf(user_protocol1);
        str = deleteString(str, user_protocol1);
        // The privacy indexes are taken after both protocol markers are deleted, which keeps them
        // valid only because the privacy markers come later in the text; if they came first, the
        // protocol deletions would not shift them and the numbers would be taken from a different
        // string state.
        int privacyPos1 = str.indexOf(privacy);
        str = deleteString(str, privacy);
        int privacyPos2 = str.indexOf(privacy1);
        str = deleteString(str, privacy1);

        // A missing marker returns false, and onViewCreated then shows the unprocessed text
        // instead.
        if ((pos1 < 0) || (pos2 < 0)) {
            return false;
        }

        if ((privacyPos1 < 0) || (privacyPos2 < 0)) {
            return false;
        }

        SpannableString text = new SpannableString(str);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from growing if text is later inserted at its
        // edges.
        text.setSpan(new ProtocolClick(), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new PolicyClick(), privacyPos1, privacyPos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgreementContent1.setText(text);
        String str1 = str;

        // 查找剩余的标记
        int pos3 = str1.indexOf(user_protocol);
        str1 = deleteString(str1, user_protocol);
        int pos4 = str1.indexOf(user_protocol1);
        str1 = deleteString(str1, user_protocol1);
        int privacyPos3 = str1.indexOf(privacy);
        str1 = deleteString(str1, privacy);
        int privacyPos4 = str1.indexOf(privacy1);
        str1 = deleteString(str1, privacy1);

        // With the built-in text each marker occurs once, so this second search finds none and the
        // method returns true with the spans set above.
        if ((pos3 < 0) || (pos4 < 0)) {
            return true;
        }

        if ((privacyPos3 < 0) || (privacyPos4 < 0)) {
            return true;
        }

        SpannableString text1 = new SpannableString(str1);
        text1.setSpan(new ProtocolClick(), pos1, pos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text1.setSpan(new ProtocolClick(), pos3, pos4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text1.setSpan(new PolicyClick(), privacyPos1, privacyPos2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text1.setSpan(new PolicyClick(), privacyPos3, privacyPos4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mAgreementContent1.setText(text1);

        return true;
    }

    /**
     * 退出应用
     */
    public void appExit(Context context) {
        try {
            ActivityManager.getInstance().appExit(context, false);
            // System.exit(0) ends the process after ActivityManager's exit; if that call throws,
            // the exception is only logged and System.exit is not reached.
            System.exit(0);
        } catch (Exception e) {
            LogUtils.e("app", "failed to exit, " + e.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // 同意按钮
        int id = v.getId();
        // With a callback present, dismissing on agree is left to the callback.
        if (id == R.id.agreement_agree) {
            if (mAgreementClick != null) {
                mAgreementClick.agree(this);
            } else {
                dismiss();
            }
            // 不同意按钮
        } else if (id == R.id.agreement_disagree) {
            if (mAgreementClick != null) {
                mAgreementClick.refuse();
            }

            // The dialog is dismissed first and the exit is posted 200 ms later on the main
            // looper, so the dismissal can run before the process ends.
            dismiss();
            // 延时退出app
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> appExit(getContext()), 200);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        // Not cancelable, so back presses and outside taps don't close it; only the two buttons
        // do.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 设置无标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated without a parent, so layout params on the layout's root are not applied from a
        // container.
        return inflater.inflate(R.layout.main_dialog_agreement, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView mAgreementAgree = view.findViewById(R.id.agreement_agree);
        TextView mAgreementDisAgree = view.findViewById(R.id.agreement_disagree);
        mAgreementContent = view.findViewById(R.id.agreement_content);
        mAgreementContent1 = view.findViewById(R.id.agreement_content1);
        // ClickableSpan taps are only delivered when the TextView has a LinkMovementMethod.
        mAgreementContent1.setMovementMethod(LinkMovementMethod.getInstance());
        mAgreementContent.setText("感谢您信任并使用示例企业端APP。\n\n当您使用本APP前，请仔细阅读《用户协议》和《隐私政策》，了解我们对您个人信息的处理规则，请重点阅读。");
        boolean ret = setClickSpan();
        // The fallback shows the raw string, markers and <br> tags included, with no links.
        if (!ret) {
            String privacy =
                    "我们深知个人隐私的重要性，在您使用我们的产品和服务时所提供的个人信息将只用于本《隐私政策》中规定的用途。为了您更好的使用本APP，请您在使用前仔细阅读并确认您已充分理解本《隐私政策》的内容。<br><br>如您同意[url_protocol]《用户协议》[/url_protocol]及[url_policy]《隐私政策》[/url_policy]，请点击“继续使用”开始使用我们的产品和服务。";
            mAgreementContent1.setText(privacy);
        }
        mAgreementAgree.setOnClickListener(this);
        mAgreementDisAgree.setOnClickListener(this);
    }

    public void setAgreementClick(AgreementClick agreementOperation) {
        mAgreementClick = agreementOperation;
    }

    public interface AgreementClick {
        // 用户协议
        void protocolClick();

        // 隐私政策
        void policyClick();

        // 同意
        void agree(DialogFragment dialog);

        // 不同意
        void refuse();
    }

    // 用户协议
    private class ProtocolClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (mAgreementClick != null) {
                mAgreementClick.protocolClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Both span types draw in the same color without an underline; super runs first so the
            // default link state is set before being overridden.
            ds.setColor(Color.parseColor("#1579db"));
            ds.setUnderlineText(false);
        }
    }

    // 隐私政策
    private class PolicyClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (mAgreementClick != null) {
                mAgreementClick.policyClick();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#1579db"));
            ds.setUnderlineText(false);
        }
    }
}
