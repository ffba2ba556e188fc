/*
 * Shows local files of one category chosen by the FILE_TYPE extra (image, video, document, apk or
 * zip), and lets the user open a file or select several and encrypt them. initView maps the type
 * to a title and suffix list, builds a three-column grid for images and videos or a padded list
 * for other types, starts the search and creates the encryption presenter. bindEvent needs the
 * adapter that initView creates. The title button toggles selection mode and shows the encrypt
 * button, and a successful encryption returns RESULT_OK and closes the screen. Pull-to-refresh
 * reruns the same search after a delay through a handler whose callbacks onDestroy removes.
 */
package com.tool.filetransfer17.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.kathline.library.common.u3007o0u3007o0;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.u3007O.u3007ou30070Ou30070O;
import com.kathline.library.u3007oO.O8u3007oO8u300788_2;
import com.kathline.library.u3007oO.u3007Ooo_2;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.common.filter.FileFilters;
import com.tool.filetransfer17.databinding.ActivityLocalMediaListBinding;
import com.tool.filetransfer17.ui.adapter.LocalMediaAdapter;
import com.tool.filetransfer17.ui.dkplayer.DkPlayerActivity;
import com.tool.filetransfer17.ui.encrypt.presenter.EncryptFilePresenter;
import com.tool.filetransfer17.widget.dialog.MyLoadingDialog;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;
import com.brarefen.common.widget.view.SimplePaddingDecoration;

import java.util.List;

public class LocalMediaListActivity extends WrapperBaseActivity<ActivityLocalMediaListBinding, BasePresenter> {
    public static final String KEY_TYPE = "FILE_TYPE";
    /**
     * Category string from the extra. Only image, video, document, apk and zip get a title and a
     * suffix list, so any other value leaves filterArray null.
     */
    private String type;
    private boolean isEdit;
    private LocalMediaAdapter adapter;
    /**
     * Suffixes to search for. They are set once in initView and reused by pull-to-refresh.
     */
    private String[] filterArray;
    /**
     * Handler created with the activity and used only for the delayed refresh. onDestroy clears
     * its queue.
     */
    private final Handler handler = new Handler();

    @Override
    public void onClickCallback(View view) {
        // iv_title_back and iv_back both close the screen. tv_encrypt passes the adapter's current
        // selection to the presenter, whose success callback ends the screen.
        switch (view.getId()) {
            case R.id.iv_title_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title_right:
                changeEditStatus();
                break;
            case R.id.tv_encrypt:
                encryptFilePresenter.encrypt(adapter.getSelectedData());
                break;
        }
    }

    private void set() {

    }

    /**
     * Flips selection mode and updates the title text, the encrypt button and the adapter
     * together. The encrypt button is visible only while selecting.
     */
    private void changeEditStatus() {
        isEdit = !isEdit;
        binding.tvTitleRight.setText(isEdit ? "取消" : "选择");
        binding.tvEncrypt.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        adapter.changeEditStatus(isEdit);
    }

    private EncryptFilePresenter encryptFilePresenter;

    /**
     * Leaves selection mode before the list contents are replaced, then shows a loading dialog
     * that the search callback hides in both of its branches.
     */
    private void initDatas(String[] filterArray) {

        if (isEdit) {
            changeEditStatus();
        }

        MyLoadingDialog loadingDialog = new MyLoadingDialog();
        loadingDialog.showAllowingStateLoss(getSupportFragmentManager(), "  ");
        u3007Ooo_2 zFileAsyncTask = new u3007Ooo_2(mContext, new O8u3007oO8u300788_2.u3007Ooo_2() {
            @Override
            public void O8〇oO8〇88(List<ZFileBean> zFileBeanList) {
                // An empty result shows the empty-data view and empties the list; a non-empty
                // result replaces it.
                if (zFileBeanList == null || zFileBeanList.isEmpty()) {
                    binding.tvDataEmpty.setVisibility(View.VISIBLE);
                    adapter.addAllAndClear(null);
                } else {
                    binding.tvDataEmpty.setVisibility(View.GONE);
                    adapter.addAllAndClear(zFileBeanList);
                }
                loadingDialog.hideDialog();
            }
        });

        //查找条件，文件后缀名判断
        zFileAsyncTask.〇O(filterArray);
    }

    /**
     * Only FILE_TYPE is set here, so the "title" extra read in initView is absent and the title
     * comes from the type.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, LocalMediaListActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_local_media_list);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // The reload runs one second later, unless the screen is destroyed first. The
                // refresh spinner is cleared right away rather than when loading finishes.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        initDatas(filterArray);
                    }
                }, 1000);
                binding.swipeFresh.setRefreshing(false);
            }
        });
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean item) {
                if (!adapter.isEdit()) {
                    // Outside selection mode, a path whose lookup through u3007o0u3007o0 returns a
                    // u3007ou30070Ou30070O opens in DkPlayerActivity. Any other path goes to Oo0
                    // together with the tapped view. In selection mode the tap adds the item to
                    // the selection.
                    if (u3007o0u3007o0.〇O8().O8〇oO8〇88(item.getFilePath()) instanceof u3007ou30070Ou30070O) {

                            //打开视频播放页面
                            DkPlayerActivity.start(mContext, item.getFilePath(), "", false);

                    } else {
                        //打开文件
                        u3007o0u3007o0.〇O8().Oo0(item.getFilePath(), view);
                    }
                } else {
                    adapter.addSelected(item);
                }
            }
        });

        // This listener does not check edit mode, so the select icon inside a row adds the item
        // whatever the current mode is.
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean item) {
                if (view.getId() == R.id.iv_select) {
                    adapter.addSelected(item);
                }
            }
        });
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra(KEY_TYPE);
        String title = getIntent().getStringExtra("title");

        // An explicit title extra is applied first, but each known type below overwrites it, so it
        // only survives for other type values.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        if (TextUtils.equals("image", type)) {
            binding.tvTitle.setText("图片");
            filterArray = new String[]{"png", "jpg", "jpeg"};
        } else if (TextUtils.equals("video", type)) {
            binding.tvTitle.setText("视频");
            filterArray = new String[]{"mp4", "mkv", "3gp"};
        }else if (TextUtils.equals("document", type)) {
            binding.tvTitle.setText("文档");
            filterArray =  FileFilters.DOCUMENT_SUFFIXES;
        } else if (TextUtils.equals("apk", type)) {
            binding.tvTitle.setText("安装包");
            filterArray =  new String[]{"apk"};
        } else if (TextUtils.equals("zip", type)) {
            binding.tvTitle.setText("压缩包");
            filterArray =  FileFilters.ZIP_SUFFIXES;
        }

        // Images and videos use a three-column grid with 10dp gaps, and all other types use a
        // vertical list with 12dp padding.
        if (TextUtils.equals("image",type) || TextUtils.equals("video",type)) {
            adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_video, type);
            binding.ry.setLayoutManager(new GridLayoutManager(mContext, 3));
            binding.ry.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        } else {
            adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_file, type);
            binding.ry.setLayoutManager(new LinearLayoutManager(mContext));
            binding.ry.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        }
        binding.ry.setAdapter(adapter);


        initDatas(filterArray);

        // The presenter is needed only when tv_encrypt is tapped. On success it shows a toast,
        // sets RESULT_OK without data and closes the screen.
        encryptFilePresenter = new EncryptFilePresenter(this, new EncryptFilePresenter.EncryptCallback() {
            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable throwable) {

            }

            @Override
            public void onSuccess(List<ZFileBean> zFileBeans) {
                ToastUtils.showShort("加密成功");
                setResult(RESULT_OK);
                LocalMediaListActivity.this.finish();
            }
        });

        CoreManager.getInstance().attach(this);
    }

    @Override
    protected void onDestroy() {
        // Pending refresh runnables are removed before teardown, so a delayed initDatas cannot run
        // on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
