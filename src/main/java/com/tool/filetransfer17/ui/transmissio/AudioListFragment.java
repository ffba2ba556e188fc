/*
 * Lists audio files in a vertical list and sends the selected one's path, tagged with the audio
 * file type, to the hosting activity. initView sets up the list and starts getData, whose callback
 * replaces the adapter contents and hides the loading dialog. Tapping an item's select icon shows
 * that file's size, and the send button reaches sendFile through onClickCallback.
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
import com.tool.filetransfer17.databinding.FragmentAudioListBinding;
import com.tool.filetransfer17.ui.transmissio.adapter.AudioAdapter;
import com.tool.filetransfer17.utils.SystemUtil;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;

import java.util.List;

public class AudioListFragment  extends BaseFragment<FragmentAudioListBinding,BasePresenter> {

    private AudioAdapter adapter;

    public AudioListFragment() {
    }

    public static AudioListFragment newInstance() {
        AudioListFragment fragment = new AudioListFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_audio_list;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        final int space = SizeUtils.dp2px(16);
        // The anonymous decoration adds 16dp of space below every row and none on the other sides.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        adapter = new AudioAdapter(requireContext(),null,R.layout.item_audio_list);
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
        // The callback receives the found files as ZFileBean items; the array given in the chained
        // call holds the mp3, aac and wav extensions.
        new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> beanList) {
                hideLoadingDialog();
                // Each delivery replaces the whole list rather than appending to it.
                adapter.addAllAndClear(beanList);
            }
        }).〇O(new String[]{"mp3", "aac","wav"});

    }

    private void sendFile(){
        if(adapter.getSelectedData()!=null){
            // The bean's file path is sent directly, with no copy step as in the app list; only
            // the two known host activities are handled, and any other host sends nothing.
            if(requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(),MediaFile.FILE_TYPE_AUDIO);
            }else if(requireActivity() instanceof TransferFileActivity){
                ((TransferFileActivity)requireActivity()).sendFile(adapter.getSelectedData().getFilePath(),MediaFile.FILE_TYPE_AUDIO);
            }

        }else{
            ToastUtils.showShort("请选择文件");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View v, final int position, final ZFileBean model) {
                if(v.getId() == R.id.iv_select){
                    // 选中操作
                    binding.tvSelectTitle.setText("已选择1个文件");
                    // bytes2kb turns the bean's original size in bytes into the display text; the
                    // title is fixed at one file, since one item is chosen at a time.
                    binding.tvSelectSize.setText(SystemUtil.bytes2kb(model.getOriginalSize()));
                }
            }
        });
    }
}
