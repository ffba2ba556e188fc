/*
 * Lists document files matching FileFilters.WORD_SUFFIXES so one can be sent. initView adds
 * spacing below rows, builds the adapter in edit mode and calls getData, whose callback fills the
 * adapter. bindEvent shows the size of a file whose tick is tapped. The send button passes the
 * selected path to the host activity, tagged with the document type.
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
import com.tool.filetransfer17.databinding.FragmentWordListBinding;
import com.tool.filetransfer17.common.filter.FileFilters;
import com.tool.filetransfer17.ui.transmissio.adapter.WordAdapter;
import com.tool.filetransfer17.utils.SystemUtil;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;

import java.util.List;

public class WordListFragment extends BaseFragment<FragmentWordListBinding, BasePresenter> {

    private WordAdapter adapter;
    /**
     * Reads adapter, so initView must have run first.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // No row click listener is set here, so the summary changes only through the iv_select
        // tick, and only its size text, with no title update.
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
                // The callback hides the loading dialog and hands the whole list to
                // addAllAndClear.
                hideLoadingDialog();
                adapter.addAllAndClear(fileList);
            }
        });
        // The suffix set lives in FileFilters instead of being listed inline as in the video and
        // zip lists.
        zFileSortUtils.〇O(FileFilters.WORD_SUFFIXES);
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        int space = SizeUtils.dp2px(16);
        // Every row, the last included, gets 16dp of space below it and no other offset; dp2px
        // converts it to pixels once.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        // Edit mode shows the tick, the only way to select a document.
        adapter = new WordAdapter(requireContext(), null, R.layout.item_word_list, true);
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
        // Without a selection the toast appears; under a host other than SendFilesActivity or
        // TransferFileActivity, a tap with a selection does nothing.
        if (adapter.getSelectedData() != null){
            if (requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), MediaFile.FILE_TYPE_DOCUMENT);
            }else if (requireActivity() instanceof TransferFileActivity){
                ((TransferFileActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), MediaFile.FILE_TYPE_DOCUMENT);
            }
        }else {
            ToastUtils.showShort("请选择文件");
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_word_list;
    }

    public static WordListFragment newInstance() {
        return new WordListFragment();
    }
}
