/*
 * Shows transfer records grouped by their time string: each outer row is one group with a date
 * header and a four-column grid of that group's files, drawn by the inner SublistAdapter.
 * sortDatas buckets fileList into mulitDatas, orders the groups by key descending into sortedList
 * and flattens them into hasSortedList, whose indexes are the "total" positions used everywhere
 * else. Selection lives in one mCheckedFlags array indexed by that flattened order, shared by both
 * adapters and read back by getSelectList and getSelectCount. showCheckbox is one switch for every
 * group, and mode changes, selection counts and item taps are reported to the
 * TransferRecordListener set through setOnItemClickListener.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.lhzgytd.adguored.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tool.filetransfer17.utils.VTBStringUtils;
import com.tool.filetransfer17.widget.CharPortraitView;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferRecordTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private int fileType = 1;
    /**
     * Records keyed by getTimeStr; each group's list keeps its records in fileList order.
     */
    private HashMap<String, ArrayList<TransmissionRecordEntity>> mulitDatas;
    /**
     * One entry per outer row, sorted by key descending; the constructor starts it empty so
     * getItemCount can run before setData.
     */
    private List<Map.Entry<String, ArrayList<TransmissionRecordEntity>>> sortedList;
    /**
     * The groups of sortedList joined in display order, one element per record, so its indexes
     * line up with mCheckedFlags.
     */
    private List<TransmissionRecordEntity> hasSortedList;
    private boolean showCheckbox = false;
    //选中的文件
    private List<TransmissionRecordEntity> selectList;
    //文件列表
    private List<TransmissionRecordEntity> fileList;
    /**
     * 记录所有的被选中文件的index 跟hasSortedList中下标保持一致
     */
    private boolean[] mCheckedFlags;
    /**
     * True only while every flag is set; maintained by both selectAll methods and by the checkbox
     * listener.
     */
    private boolean isSelectAll = false;
    ApplicationInfo appInfo;
    PackageManager packageManager;

    public TransferRecordTypeListAdapter(Context mContext, int fileType) {
        this.mContext = mContext;
        this.fileType = fileType;
        fileList = new ArrayList<>();
        sortedList = new ArrayList<>();
        packageManager = mContext.getPackageManager();
    }

    /**
     * Stores the list by reference, leaves checkbox mode, drops any selection and regroups;
     * grouping uses streams and Map.getOrDefault, so it runs only on API 24 and up.
     */
    public void setData(List<TransmissionRecordEntity> fileList) {
        this.showCheckbox = false;
        this.fileList = fileList;
        mCheckedFlags = new boolean[fileList.size()];
        selectList = new ArrayList<>();
        hasSortedList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sortDatas();
        }
        notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void sortDatas() {

       // These null checks cover a call from getItemCount before setData has created the flags and
       // lists; with no data the flag array gets length 0.
       if(mCheckedFlags == null){
           mCheckedFlags = new boolean[fileList.size()];
       }
        if(selectList == null){
            selectList = new ArrayList<>();
        }
        if(hasSortedList == null){
            hasSortedList = new ArrayList<>();
        }
        // A fresh map each time, so records from an earlier list do not linger; getOrDefault plus
        // put appends each record to its group, creating the group on the first sight of a key.
        // Example: times A, B, A give {A: [r1, r3], B: [r2]}.
        mulitDatas = new HashMap<>();
        fileList.stream().forEach(record->{
            String timeStr = record.getTimeStr();
            ArrayList<TransmissionRecordEntity> arrayList = mulitDatas.getOrDefault(timeStr,new ArrayList<>());
            arrayList.add(record);
            mulitDatas.put(timeStr,arrayList);
        });

        // Keys compare as plain strings, so with keys "b" and "a" the "b" group comes first.
        sortedList = new ArrayList<>(mulitDatas.entrySet());
        // 对集合按照键的字母倒序进行排序
        Collections.sort(sortedList, (o1, o2) -> o2.getKey().compareTo(o1.getKey()));
        // Cleared and refilled in place, so a reference obtained from getSortedTotalList stays
        // current until setData replaces the list.
        hasSortedList.clear();
        for (int i = 0; i < sortedList.size(); i++) {
            hasSortedList.addAll(sortedList.get(i).getValue());
        }
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public int getItemCount() {
        // Returns the number of date groups, not files. An empty sortedList triggers grouping
        // here; if fileList is itself empty the result stays 0 and grouping runs again on each
        // call.
        if (fileList != null && sortedList != null) {
            if (sortedList.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                sortDatas();
            }
            return sortedList.size();
        } else {
            return 0;
        }
    }

    /**
     * 获取选中文件
     *
     * @return 选中文件列表
     */
    public List<TransmissionRecordEntity> getSelectList() {
        // Rebuilds the same list object from the flags on each call, so references returned
        // earlier change too. Example: flags [false, true, true] give hasSortedList items 1 and 2.
        selectList.clear();
        // mCheckedFlags is written at the grouped (displayed) positions, so it is read against the
        // grouped list.
        for (int i = 0; i < mCheckedFlags.length; i++) {
            if (mCheckedFlags[i]) {
                selectList.add(hasSortedList.get(i));
            }
        }
        return selectList;
    }

    /**
     * 获取列表数据
     *
     * @return 列表数据
     */
    public List<TransmissionRecordEntity> getSortedTotalList() {
        // Indexed the same way as mCheckedFlags and the position passed to onItemClick.
        return hasSortedList;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView ivIcon;
        private TextView filePath, fileName, fileTime;
        private CheckBox cbSelect;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only ImageVideoHolder, so this cast holds for every outer
        // row.
        ImageVideoHolder myHolder = (ImageVideoHolder) holder;
        myHolder.tvDate.setText(sortedList.get(position).getKey());
        myHolder.rvSubList.setLayoutManager(new GridLayoutManager(mContext, 4));

        // Holders are recycled, so the spacing decoration is added only once; adding it on every
        // bind would stack the spacing.
        if (myHolder.rvSubList.getItemDecorationCount() == 0) {
            myHolder.rvSubList.addItemDecoration(new GridSpacesItemDecoration(4, SizeUtils.dp2px(5), true));
        }
        // A recycled row keeps its SublistAdapter and is pointed at the new group and parent
        // index, which getFileIndexInTotalList needs to offset positions.
        if (myHolder.rvSubList.getAdapter() == null) {
            myHolder.rvSubList.setAdapter(new SublistAdapter(sortedList.get(position).getValue(), position));
        } else {
            ((SublistAdapter) myHolder.rvSubList.getAdapter()).setData(sortedList.get(position).getValue(), position);
            myHolder.rvSubList.getAdapter().notifyDataSetChanged();
        }
        myHolder.tvSelect.setText(showCheckbox ? "取消" : "选择");
        myHolder.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is shared by every group, so a full rebind shows or hides checkboxes in
                // all grids and flips every header between the cancel and select labels.
                showCheckbox = !showCheckbox;
                notifyDataSetChanged();
                mListener.onCheckboxVisibilityChanged(showCheckbox);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageVideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_file_type_transfer_record, parent, false));
    }


    class ImageVideoHolder extends RecyclerView.ViewHolder {
        private TextView tvDate, tvSelect;
        private RecyclerView rvSubList;

        public ImageVideoHolder(@NonNull View itemView) {
            super(itemView);
            this.tvDate = itemView.findViewById(R.id.tv_file_data);
            this.tvSelect = itemView.findViewById(R.id.tv_file_select);
            this.rvSubList = itemView.findViewById(R.id.rv_item_list);
        }
    }

    /**
     * fileList is the list handed to setData, or the constructor's own list, and is emptied and
     * refilled in place, so the caller's list changes as well; checkbox mode and isSelectAll stay
     * as they were.
     */
    public void refrsh(ArrayList<TransmissionRecordEntity> data) {
        fileList.clear();
        fileList.addAll(data);
        // Flags are resized to the new list, so any earlier selection is dropped; groups are
        // rebuilt from the new list.
        mCheckedFlags = new boolean[fileList.size()];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sortDatas();
        }
        notifyDataSetChanged();
    }

    /**
     * 全选或者取消
     *
     * @param checked true-全选；false-清空
     */
    public void selectAll(boolean checked) {
        // Sets every flag but leaves checkbox mode alone, then rebinds and reports the new count:
        // the file total when checked, 0 when cleared.
        isSelectAll = checked;
        for (int i = 0; i < mCheckedFlags.length; i++) {
            mCheckedFlags[i] = checked;
        }
        notifyDataSetChanged();
        mListener.onSelectedCountChanged(getSelectCount());
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Unlike selectAll(boolean) this also turns checkbox mode on so the checks are visible;
        // the listener hears only the count, not the mode change.
        isSelectAll = true;
        showCheckbox = true;
        for (int i = 0; i < mCheckedFlags.length; i++) {
            mCheckedFlags[i] = true;
        }
        notifyDataSetChanged();
        mListener.onSelectedCountChanged(getSelectCount());
    }

    /**
     * Binds one group's files; parentIndex is the group's row in sortedList, and each total index
     * it reports is that group's offset plus the position in the grid.
     */
    class SublistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private ArrayList<TransmissionRecordEntity> sublist;
        private int parentIndex;

        public SublistAdapter(ArrayList<TransmissionRecordEntity> sublist, int parentIndex) {
            this.sublist = sublist;
            this.parentIndex = parentIndex;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SubListHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sublist_transfer_record, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            SubListHolder subHolder = (SubListHolder) holder;
            //当前文件
            TransmissionRecordEntity transmissionRecordEntity = sublist.get(position);
            // Views that only some file types show are reset first because holders are reused
            // across types.
            subHolder.cbSelect.setVisibility(showCheckbox ? View.VISIBLE : View.GONE);
            subHolder.portrait.setVisibility(View.INVISIBLE);
            subHolder.tvDuration.setVisibility(View.INVISIBLE);
            subHolder.icAudio.setVisibility(View.INVISIBLE);
            // Type 1 and 2 load a thumbnail from the file path, 3 shows the audio icon, 5 draws
            // the name as a portrait, 6 shows the icon of the APK at the path.
            if (transmissionRecordEntity.getFileType() == MediaFile.FILE_TYPE_IMAGE) {
                Glide.with(mContext).asBitmap().load(sublist.get(position).getFilePath()).into(subHolder.ivImage);
            } else if (transmissionRecordEntity.getFileType() == MediaFile.FILE_TYPE_VIDEO) {
                Glide.with(mContext).asBitmap().load(sublist.get(position).getFilePath()).into(subHolder.ivImage);
                subHolder.tvDuration.setVisibility(View.VISIBLE);
                subHolder.tvDuration.setText(VTBStringUtils.durationToString((int) transmissionRecordEntity.getDuration()));
            } else if (transmissionRecordEntity.getFileType() == MediaFile.FILE_TYPE_AUDIO) {
                subHolder.icAudio.setVisibility(View.VISIBLE);
                subHolder.tvDuration.setVisibility(View.VISIBLE);
                subHolder.tvDuration.setText(VTBStringUtils.durationToString((int) transmissionRecordEntity.getDuration()));
            } else if (transmissionRecordEntity.getFileType() == 5) {
                subHolder.portrait.setContent(transmissionRecordEntity.getName());
                subHolder.portrait.setVisibility(View.VISIBLE);
            } else if (transmissionRecordEntity.getFileType() == MediaFile.FILE_TYPE_APK) {
                // getPackageArchiveInfo parses the archive without installing it, and loadIcon
                // reads resources through sourceDir and publicSourceDir, so both are pointed at
                // the file. A failed parse, including a null result, lands in the catch and shows
                // the generic APK icon.
                try {
                    appInfo = packageManager.getPackageArchiveInfo(transmissionRecordEntity.getFilePath(), 0).applicationInfo;
                    appInfo.sourceDir = appInfo.publicSourceDir = transmissionRecordEntity.getFilePath();
                    Drawable appIcon = appInfo.loadIcon(packageManager);
                    subHolder.ivImage.setImageDrawable(appIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                    subHolder.ivImage.setImageResource(R.mipmap.ic_apk);
                }
            }

            // The box shows the shared flag at this file's total index, so its state survives
            // recycling and full rebinds.
            subHolder.cbSelect.setChecked(mCheckedFlags[getFileIndexInTotalList(subHolder.getAdapterPosition())]);
            subHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In checkbox mode a tap toggles the box, which fires the listener below to
                    // update the flag and count; otherwise the tap reports the total index and the
                    // file.
                    if (showCheckbox) {
                        subHolder.cbSelect.setChecked(!subHolder.cbSelect.isChecked());
                    } else {
                        mListener.onItemClick(v, getFileIndexInTotalList(subHolder.getAdapterPosition()), sublist.get(position));
                    }
                }
            });

            subHolder.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Example: with 5 files, setting the fifth flag makes isSelectAll true and
                    // reports 5; unchecking one makes it false and reports 4.
                    int index = getFileIndexInTotalList(subHolder.getAdapterPosition());
                    mCheckedFlags[index] = isChecked;
                    int selectCount = getSelectCount();
                    isSelectAll = selectCount == fileList.size();
                    mListener.onSelectedCountChanged(selectCount);
                }
            });

        }

        @Override
        public int getItemCount() {
            return sublist.size();
        }

        class SubListHolder extends RecyclerView.ViewHolder {
            private ImageView icAudio;
            private RoundedImageView ivImage;
            private CheckBox cbSelect;
            private CharPortraitView portrait;
            private TextView tvDuration;

            public SubListHolder(@NonNull View itemView) {
                super(itemView);
                this.ivImage = itemView.findViewById(R.id.riv_img);
                this.icAudio = itemView.findViewById(R.id.iv_audio);
                this.cbSelect = itemView.findViewById(R.id.cb_select);
                this.portrait = itemView.findViewById(R.id.portrait);
                this.tvDuration = itemView.findViewById(R.id.tv_duration);
            }
        }

        public void setData(ArrayList<TransmissionRecordEntity> data, int parentIndex) {
            this.sublist = data;
            this.parentIndex = parentIndex;
        }

        /**
         * 获取子列表中的文件下标对应在总列表的位置下标
         *
         * @param subIndex 子列表中的位置
         * @return 总列表中的位置
         */
        public int getFileIndexInTotalList(int subIndex) {
            // Sums the sizes of all earlier groups. Example: group sizes 3, 2 and 4 with
            // parentIndex 2 and subIndex 1 give 3 + 2 + 1 = 6 in hasSortedList.
            int index = 0;
            for (int i = 0; i < parentIndex; i++) {
                index += sortedList.get(i).getValue().size();
            }
            return index + subIndex;
        }
    }

    /**
     * Counts set flags over the whole array, across every group.
     */
    private int getSelectCount() {
        int count = 0;
        for (boolean flag : mCheckedFlags) {
            if (flag) {
                count++;
            }
        }
        return count;
    }

    private TransferRecordListener mListener;

    public void setOnItemClickListener(TransferRecordListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks to the hosting screen; the position in onItemClick indexes getSortedTotalList.
     */
    public interface TransferRecordListener {
        void onItemClick(View v, int position, TransmissionRecordEntity transmissionRecord);

        void onCheckboxVisibilityChanged(boolean show);

        void onSelectedCountChanged(int count);
    }

    public void setShowCheckbox(boolean showCheckbox) {
        // Entering or leaving checkbox mode first clears the selection, which reports a count of
        // 0, and only then reports the new mode.
        this.showCheckbox = showCheckbox;
        this.selectAll(false);
        if (mListener != null) {
            mListener.onCheckboxVisibilityChanged(showCheckbox);
        }
    }
}
