/*
 * Binds file beans to rows with an icon chosen by the adapter's fixed type, the name, a
 * date-and-size line, a length shown only for videos, and a selection icon. `selected` is toggled
 * per bean by addSelected or as a whole by selectAll and emptied by changeEditStatus, each
 * followed by notifyDataSetChanged so convert redraws every row. A tap on a row's selection icon
 * goes to the listener with that row's position and bean.
 */
package com.tool.filetransfer17.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.utils.SystemUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.VTBStringBaseUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaAdapter extends BaseRecylerAdapter<ZFileBean> {

    /**
     * Compared with the literals image, video, apk, zip and document; any other value sets no
     * icon, so a recycled row keeps its previous image.
     */
    private String type;
    private List<ZFileBean> selected = new ArrayList<>();
    private Boolean editMode = Boolean.FALSE;
    private ButtonClickListener<ZFileBean> buttonClickListener;
    private Context context;

    public LocalMediaAdapter(Context context, List<ZFileBean> list, int layoutId, String type) {
        super(context, list, layoutId);
        this.type = type;
        this.context=context;
    }


    /**
     * Counts decide: when every row is already selected, a second call clears them.
     */
    public void selectAll() {
        if (selected.size() == mDatas.size()) {
            selected.clear();
        } else {
            selected.clear();
            selected.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    public void addSelected(ZFileBean zFileBean) {
        if (selected.contains(zFileBean)) {
            selected.remove(zFileBean);
        } else {
            selected.add(zFileBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Setting either mode starts from an empty selection.
     */
    public void changeEditStatus(boolean isEdit) {
        selected.clear();
        editMode = isEdit;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        if (TextUtils.equals("image", type) || TextUtils.equals("video", type)) {
            // Images and videos get a thumbnail that Glide decodes from the file path as a bitmap
            // into the icon view.
            Glide.with(context).asBitmap().load(mDatas.get(position).getFilePath()).into(helper.getImageView(R.id.iv_media));
        } else if (TextUtils.equals("apk", type)) {
            helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_apk);
        } else if (TextUtils.equals("zip", type)) {
            helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_zip);
        } else if (TextUtils.equals("document", type)) {
            String fileExtension = FileUtils.getFileExtension(mDatas.get(position).getFileName());
            // Case-sensitive match on the extension without its dot: report.PDF yields PDF and
            // falls to the generic icon, as does xls, since only xlsx is listed.
            switch (fileExtension) {
                case "txt":
                    helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_txt);
                    break;
                case "pdf":
                    helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_pdf);
                    break;
                case "ppt":
                case "pptx":
                    helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_ppt);
                    break;
                case "xlsx":
                    helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_excel);
                    break;
                case "doc":
                case "docx":
                    helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_word);
                    break;
                default:
                    helper.getImageView(R.id.iv_media).setImageResource(R.drawable.ic_zfile_other);
            }
        }

        helper.setText(R.id.name, mDatas.get(position).getFileName());
        // The original date must be a decimal string of epoch milliseconds; Long.parseLong throws
        // NumberFormatException on empty or non-numeric text, which fails the bind.
        helper.setText(R.id.size, TimeUtils.millis2String(Long.parseLong(mDatas.get(position).getOriginalDate()), "yyyy/MM/dd")+"  "+ SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));


        // The formatted duration is cached in the view's tag, beside the path it was read for
        TextView textView = helper.getTextView(R.id.tv_media_length);
        // Only video rows show a duration; a row reused for another file reads that file's
        // duration again.
        if (TextUtils.equals("video", type)) {
            textView.setVisibility(View.VISIBLE);
            String path = mDatas.get(position).getFilePath();
            // Same path-keyed cache as for the shown text: a match on this view skips reading the
            // file again.
            if (!path.equals(textView.getTag(R.id.tv_media_length))) {
                String time = VTBStringBaseUtils.formatTime2(VTBStringBaseUtils.getLocalVideoDuration(path));
                textView.setText(time);
                textView.setTag(time);
                textView.setTag(R.id.tv_media_length, path);
            } else {
                textView.setText((String) textView.getTag());
            }
        } else {
            // INVISIBLE keeps the length's space in the layout.
            textView.setVisibility(View.INVISIBLE);
        }

        // The icon tracks selection in both modes; only its visibility depends on editMode, and
        // GONE below removes its space when not editing.
        if (selected.contains(mDatas.get(position))) {
            helper.getImageView(R.id.iv_select).setImageResource(R.mipmap.ic_selected);
        } else {
            helper.getImageView(R.id.iv_select).setImageResource(R.mipmap.ic_unchecked);
        }
        if (editMode) {
            helper.getImageView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            helper.getImageView(R.id.iv_select).setVisibility(View.GONE);
        }
        // The handler captures this bind's position; every change made through this adapter
        // redraws all rows, which refreshes it. With no listener set the tap does nothing.
        helper.getView(R.id.iv_select).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    public Boolean isEdit() {
        return editMode;
    }

    public List<ZFileBean> getSelectedData() {
        return selected;
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
