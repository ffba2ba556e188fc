/*
 * Shows images in a three-column grid and sends the selected image's path, tagged with the image
 * file type, to the hosting activity. initView builds the grid and starts getData, whose callback
 * fills the adapter with files matching png, jpeg and jpg and hides the loading dialog. A
 * selection can come from tapping the item itself, which also sets the adapter's selected index,
 * or from its select icon; both show the file's size. The send button goes through onClickCallback
 * to sendFile.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FragmentPictureListBinding;
import com.tool.filetransfer17.ui.transmissio.adapter.ImageAdapter;
import com.tool.filetransfer17.utils.SystemUtil;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;

import java.util.List;

public class PictureListFragment  extends BaseFragment<FragmentPictureListBinding,BasePresenter> {

    private ImageAdapter adapter;

    public PictureListFragment() {
    }

    public static PictureListFragment newInstance() {
        PictureListFragment fragment = new PictureListFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_picture_list;
    }

    @Override
    public void initView() {
        // The span count of 3 here matches the one given to GridSpacesItemDecoration, so spacing
        // is laid out for three columns.
        binding.rv.setLayoutManager(new GridLayoutManager(requireContext(),3));
        final int spaceV = SizeUtils.dp2px(12);
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(3, spaceV,false));
        adapter = new ImageAdapter(requireContext(),null,R.layout.item_image_list);
        binding.rv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.btn_send){
            sendFile();
        }
    }


    private void getData(){
        new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> beanList) {
                hideLoadingDialog();
                // Each callback replaces the list rather than appending to it.
                adapter.addAllAndClear(beanList);
            }
        }).〇O(new String[]{"png", "jpeg","jpg"});

    }

    private void sendFile(){
        if(adapter.getSelectedData()!=null){
            // Only SendFilesActivity and TransferFileActivity hosts are handled; the image path is
            // sent directly, without copying.
            if(requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(),MediaFile.FILE_TYPE_IMAGE);
            }else if(requireActivity() instanceof TransferFileActivity){
                ((TransferFileActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(),MediaFile.FILE_TYPE_IMAGE);
            }

        }else{
            ToastUtils.showShort("请选择文件");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, final int position, final ZFileBean model) {
                // A tap on the item selects through setSelectedIndex before updating the labels,
                // while the select-icon handler below makes no such call and only updates the
                // labels.
                adapter.setSelectedIndex(position);
                binding.tvSelectTitle.setText("已选择1个文件");
                // bytes2kb formats the bean's original size in bytes for display.
                binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize()));
            }

        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View v, final int position, final ZFileBean model) {
                if(v.getId() == R.id.iv_select){
                    // 选中操作
                    binding.tvSelectTitle.setText("已选择1个文件");
                    binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize()));
                }
            }
        });
    }
}
