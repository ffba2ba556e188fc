/*
 * Lists installed apps in a two-column grid and hands the selected app's APK to the hosting
 * activity for sending. initView builds the grid and calls getData, which runs getAllAppInfo on an
 * io thread and replaces the adapter contents on the main thread, hiding the loading dialog on
 * completion or error. Tapping an item's select icon updates the selection labels. The send button
 * goes through onClickCallback to sendFile, which gets a local copy of the APK through
 * getAppFilePath and downLocalApk and passes that path, with the APK file type, to
 * SendFilesActivity or TransferFileActivity.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FragmentAppListBinding;
import com.tool.filetransfer17.entitys.AppInfo;
import com.tool.filetransfer17.ui.transmissio.adapter.AppAdm2Adapter;
import com.tool.filetransfer17.utils.FileUtils;
import com.tool.filetransfer17.utils.VTBStringUtils;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbFileUtil;
import com.brarefen.common.widget.view.GridSpacesItemDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AppListFragment  extends BaseFragment<FragmentAppListBinding,BasePresenter> {
    /**
     * Created in initView and dereferenced by bindEvent and sendFile, so both rely on initView
     * having run first; the adapter's selected item is what sendFile sends.
     */
    private AppAdm2Adapter adapter;

    public AppListFragment() {
    }

    public static AppListFragment newInstance() {
        AppListFragment fragment = new AppListFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_app_list;
    }

    @Override
    public void initView() {
        // Two columns here match the span count of 2 given to the spacing decoration, which puts
        // 12dp, converted to pixels, between cells.
        binding.rv.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(12), false));
        // The adapter starts with no data (null list); getData fills it once the package scan
        // finishes.
        adapter = new AppAdm2Adapter(requireContext(),null,R.layout.item_app_02);
        binding.rv.setAdapter(adapter);
        getData();
    }

    /**
     * Reuses an earlier copy named after the package, e.g. "com.example" becomes "com.example" +
     * "v.apk", while it has the installed APK's length and is no older than it; a partial or
     * outdated copy is made again. Returns "" and shows a toast when the copy fails.
     */
    private String getAppFilePath(AppInfo appInfo) {
        // Copies are kept in the "dearxy" base folder obtained from VtbFileUtil, one file per
        // package name.
        String filePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy", false);
        String apkPath = filePath+"/"+appInfo.getPackage_name()+"v.apk";
        File file = new File(apkPath);
        File source = new File(appInfo.getSourceDir());
        // Example: an installed APK of 5,000,000 bytes with a 4,990,000-byte copy fails the length
        // check and is copied again; a copy of equal length whose timestamp is older than the
        // source is also redone.
        if(!file.exists() || file.length() != source.length() || file.lastModified() < source.lastModified()){
            apkPath = downLocalApk(appInfo.getSourceDir(),filePath+"/"+appInfo.getPackage_name()+"v.apk");
            if(StringUtils.isEmpty(apkPath)){
                apkPath ="";
                ToastUtils.showShort("保存文件出现异常");
            }
        }
        return apkPath;
    }

    /**
     * Copies srcfiles to targetPath in 10240-byte chunks and returns targetPath only when every
     * step succeeded, otherwise "". Streams are closed on every path; a partial file left by a
     * failure is made again by getAppFilePath, as its length differs.
     */
    private String downLocalApk(String srcfiles, String targetPath) {
        // Stays "" unless the read loop and the flush both finish, so any exception thrown in the
        // try leaves the empty result.
        String targetfile = "";
        // Try-with-resources closes the streams in reverse order of opening: the input stream
        // first, then the buffered stream, then the file stream.
        try (FileOutputStream fout = new FileOutputStream(targetPath);
             BufferedOutputStream buffout = new BufferedOutputStream(fout);
             InputStream fin = new FileInputStream(srcfiles)) {
            int readLength = 0;
            byte[] buffer = new byte[10240];
            // read returns -1 only at end of stream; each write uses readLength, so a short final
            // read of 300 bytes writes 300 bytes, not 10240.
            while ((readLength = fin.read(buffer)) != -1) {
                buffout.write(buffer, 0, readLength);
            }
            // Flushing inside the try means a failed write of buffered bytes throws before
            // targetfile is set, so the path is not returned.
            buffout.flush();
            targetfile = targetPath;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetfile;
    }

    private void getData(){
        // The dialog is hidden in onError or onComplete; onNext only fills the list.
        showLoadingDialog();
        // Observable.just(1) only serves as a trigger: the value is ignored, and map does the
        // work, so the package scan runs on the io scheduler rather than the main thread.
        Observable.just(1).map(new Function<Integer, List<AppInfo>>() {
            @Override
            public List<AppInfo> apply(Integer integer) throws Throwable {
                return getAllAppInfo(mContext,true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AppInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<AppInfo> appInfos) {
                        // Replaces the whole list with the new results instead of appending.
                        adapter.addAllAndClear(appInfos);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        hideLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        hideLoadingDialog();
                    }
                });
    }

    /**
     * 获取手机中所有应用数据 携带uid
     *
     * @param isExcludeSystemApps 为true时排除系统应用
     */
    public static ArrayList<AppInfo> getAllAppInfo(Context context, boolean isExcludeSystemApps) {
        ArrayList<AppInfo> appInfoList = new ArrayList<>();
        // uid is a running index from 0 in the order getInstalledPackages returns, assigned before
        // the system-app filter, so kept apps can have gaps, e.g. 0, 2, 3.
        int uid = 0;
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfos) {
            AppInfo ai = new AppInfo();
            ai.setUid(uid++);
            // Icon, label and size are loaded for every package, including system apps that the
            // filter below then drops.
            ai.setIcon(VTBStringUtils.drawableToBitmap(packageInfo.applicationInfo.loadIcon(packageManager)));
            ai.setLabel(packageManager.getApplicationLabel(packageInfo.applicationInfo).toString());
            ai.setPackage_name(packageInfo.applicationInfo.packageName);
            ai.setClassname(packageInfo.applicationInfo.name);
            ai.setSourceDir(packageInfo.applicationInfo.sourceDir);

            File apkFile = new File(packageInfo.applicationInfo.sourceDir);
            // Size is measured on the APK file at sourceDir and turned into a display string by
            // VTBStringUtils.
            long fileOrFolderSize = FileUtils.getFileOrFolderSize(apkFile);
            ai.setSize(VTBStringUtils.getFileSize(fileOrFolderSize));

            // Keeps an app when FLAG_SYSTEM is unset, or keeps every app when isExcludeSystemApps
            // is false; getData passes true, so only non-system apps are listed.
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 || !isExcludeSystemApps) {
                appInfoList.add(ai);
            }
        }
        return appInfoList;
    }

    private void sendFile(){
        if(adapter.getSelectedData()!=null){
            // getAppFilePath is called inside each branch, so the APK is copied only when the host
            // is one of the two activities; any other host gets nothing.
            if(requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(getAppFilePath(adapter.getSelectedData()),MediaFile.FILE_TYPE_APK);
            }else if(requireActivity() instanceof TransferFileActivity){
                ((TransferFileActivity)requireActivity()).sendFile(getAppFilePath(adapter.getSelectedData()),MediaFile.FILE_TYPE_APK);
            }

        }else{
            ToastUtils.showShort("请选择文件");
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.btn_send){
            sendFile();
        }
    }

    @Override
    public void bindEvent() {
        // The binding's click listener routes clicks, including the send button, to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<AppInfo>() {
            @Override
            public void onButtonClick(View v, final int position, final AppInfo model) {
                // Only the select icon updates the labels, showing the size string that
                // getAllAppInfo formatted; no setSelectedIndex call is made here.
                if(v.getId() == R.id.iv_select){
                    // 选中操作
                    binding.tvSelectTitle.setText("已选择1个文件");
                    binding.tvSelectSize.setText(model.getSize());
                }
            }
        });
    }
}
