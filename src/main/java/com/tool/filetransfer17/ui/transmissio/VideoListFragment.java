/*
 * Lists video files so the user can pick one to send. initView sets up the list and calls getData,
 * whose callback fills the adapter. bindEvent updates the selection summary when a row or its
 * select button is tapped. The send button passes the picked file's path to whichever of the two
 * host activities holds the fragment.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FragmentVideoListBinding;
import com.tool.filetransfer17.ui.transmissio.adapter.VideoAdapter;
import com.tool.filetransfer17.utils.SystemUtil;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.view.SimplePaddingDecoration;

import java.util.List;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding, BasePresenter> {

    private VideoAdapter adapter;
    @Override
    public void bindEvent() {
        // Reads adapter, so initView must have run first.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean bean) {
                // A row tap marks that single position as selected, which is why the title always
                // reads one file; the size comes from SystemUtil.bytes2kb.
                adapter.setSelectedIndex(position);
                binding.tvSelectTitle.setText("已选择1个文件");
                binding.tvSelectSize.setText(SystemUtil.bytes2kb(bean.getOriginalSize()));
            }
        });

        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {
                // Only the iv_select button updates the summary; other buttons in the row are
                // ignored here.
                if (view.getId() == R.id.iv_select){
                    binding.tvSelectTitle.setText("已选择1个文件");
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
        // The trailing comma adds no element, so exactly three lower-case suffixes without dots
        // are passed.
        zFileSortUtils.〇O(new String[]{"mp4","mkv","3gp",});
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        int space = SizeUtils.dp2px(12);
        binding.rv.addItemDecoration(new SimplePaddingDecoration(requireContext(), space));
        // Built with no initial data; rows arrive only through the getData callback.
        adapter = new VideoAdapter(requireContext(), null, R.layout.item_video_list);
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
        // Without a selection the toast appears. With a selection, a host that is neither
        // SendFilesActivity nor TransferFileActivity makes the tap do nothing, and either of those
        // hosts gets the path together with the video type.
        if (adapter.getSelectedData() != null){
            if (requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), MediaFile.FILE_TYPE_VIDEO);
            }else if (requireActivity() instanceof TransferFileActivity){
                ((TransferFileActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(), MediaFile.FILE_TYPE_VIDEO);
            }
        }else {
            ToastUtils.showShort("请选择文件");
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_list;
    }

    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

}
