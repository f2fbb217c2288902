/*
 * Fills each message row with title, subtitle and creation time, and shows an unread dot unless
 * the message id appears in the global read-message list.
 */
package com.allen.module_main.adapter;

import android.view.View;
import android.widget.TextView;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.PushMsg;
import com.allen.module_main.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;

public class MsgAdapter extends BaseQuickAdapter<PushMsg, BaseViewHolder> {
    public MsgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMsg item) {
        TextView iv_dot = helper.getView(R.id.iv_dot);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_sub,item.getSub_title());
        // The pattern prints year/month/day and 24-hour hours:minutes; a new formatter is built
        // for every row bound.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        helper.setText(R.id.tv_time,sdf.format(item.getCreatedtime()));

        // The id is turned into text before lookup, so the read list is matched as strings, e.g.
        // id 42 is looked up as "42".
        if (GlobalRepository.getInstance().getReadMsgList().contains(item.getMsg_id()+"")){
            iv_dot.setVisibility(View.GONE);
        }else {
            iv_dot.setVisibility(View.VISIBLE);
        }

    }
}
