/*
 * Lists zip archives so one can be sent. initView adds 16dp below each row, builds the adapter
 * with no data and calls getData, whose callback fills the adapter. bindEvent shows the size of a
 * file whose select button is tapped. The send button hands the selected path to the host
 * activity, tagged with the zip type.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FragmentZipListBinding;
import com.tool.filetransfer17.ui.transmissio.adapter.ZipAdapter;
import com.tool.filetransfer17.utils.SystemUtil;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;

import java.util.List;

public class ZipListFragment extends BaseFragment<FragmentZipListBinding, BasePresenter> {

    private ZipAdapter adapter;
    /**
     * Reads adapter, so initView must have run first.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Only iv_select taps update the summary, and only its size text; this fragment sets no
        // row click listener.
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {
                if (view.getId() == R.id.iv_select){
                    binding.tvSelectSize.setText(SystemUtil.bytes2kb(bean.getOriginalSize()));
                }
            }
        });
    }

    private void getData() {
        u3007Ooo_2 zFileSortUtils = new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> fileList) {
                // Hides the loading dialog and hands the whole list to addAllAndClear.
                hideLoadingDialog();
                adapter.addAllAndClear(fileList);
            }
        });
        // The trailing comma adds no element, so the single suffix "zip" is passed.
        zFileSortUtils.〇O(new String[]{"zip",});
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom offset is set, so each row, the last included, gets 16dp below
                // it.
                outRect.bottom = space;
            }
        });
        adapter = new ZipAdapter(requireContext(), null, R.layout.item_zip_list);
        binding.rv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_send){
            sendFile();
        }
    }

    private void sendFile() {
        // Without a selection the toast appears; under a host that is neither SendFilesActivity
        // nor TransferFileActivity, a tap with a selection does nothing.
        if (adapter.getSelectedData() != null){
            if (requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), MediaFile.FILE_TYPE_ZIP);
            }else if (requireActivity() instanceof TransferFileActivity){
                ((TransferFileActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), MediaFile.FILE_TYPE_ZIP);
            }
        }else {
            ToastUtils.showShort("请选择文件");
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_zip_list;
    }

    public static ZipListFragment newInstance() {
        return new ZipListFragment();
    }
}
