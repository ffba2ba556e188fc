/*
 * Shows received items in one list using two row layouts chosen by file type. Type 3 rows use the
 * contacts layout and show a contact's name and number; every other type uses the image layout
 * with a Glide thumbnail, name and formatted size. getItemViewType returns the file type, so
 * onCreateViewHolder inflates the matching layout and convert fills it. The iv_more button passes
 * the view, position and record to the optional listener, and the select icon is always hidden.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.kathline.library.util.Oo0;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.entitys.ReceiveRecordEntity;
import com.tool.filetransfer17.ui.transmissio.data.PhoneNameInfo;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收记录
 */
public class ReceiveRecordAdapter extends BaseRecylerAdapter<ReceiveRecordEntity> {
    private ButtonClickListener<ReceiveRecordEntity> buttonClickListener;
    /**
     * Read only in convert, and only for rows whose file type isn't 3, to decide whether iv_more
     * is shown.
     */
    private boolean showMore = true;
    private List<ReceiveRecordEntity> checkShop = new ArrayList<>();
    private Boolean flag = false;
    private Context context;

    public ReceiveRecordAdapter(Context context, List<ReceiveRecordEntity> mDatas, int layouId) {
        super(context, mDatas, layouId);
        this.context = context;


    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        ReceiveRecordEntity item = mDatas.get(position);
        // Type 3 here must match the check in onCreateViewHolder, as the view ids set in each
        // branch belong to the layout inflated for that type.
        if (item.getFileType() == 3) {
            PhoneNameInfo phoneNameInfo = item.getPhoneNameInfo();
            // A contact row with no contact data shows blank text, not what the recycled view had.
            if (phoneNameInfo != null) {
                holder.setText(R.id.tv_file_name, phoneNameInfo.getName());
                holder.setText(R.id.tv_file_size, phoneNameInfo.getPhoneNumber());
            } else {
                holder.setText(R.id.tv_file_name, "");
                holder.setText(R.id.tv_file_size, "");
            }
            // Contact rows always hide iv_more, whatever showMore holds.
            holder.getView(R.id.iv_more).setVisibility(View.INVISIBLE);
        } else {
            holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
            holder.setText(R.id.tv_size, Oo0.OO〇8(mDatas.get(position).getOriginalSize()));
            Glide.with(context).load(mDatas.get(position).filePath).into((ImageView) holder.getView(R.id.iv));
            holder.getView(R.id.iv_more).setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
        }
        // The select icon is hidden for both row types, since this list offers no selection.
        holder.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        holder.getView(R.id.iv_more).setOnClickListener(v -> {
            if (null != buttonClickListener) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Using the file type as the view type keeps recycled views within rows of the same
        // layout, so a contact row is never bound into an image row.
        return mDatas.get(position).getFileType();
    }

    public void setButtonClickListener(ButtonClickListener<ReceiveRecordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // parent without being added to it here; the adapter itself is set as the view's click and
        // long-click handler.
        View view = LayoutInflater.from(context).inflate(viewType == 3 ? R.layout.item_contacts_list : R.layout.item_image_list, parent, false);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new MyRecylerViewHolder(view);
    }
}
