/*
 * Shows the stored transfer records of one file type, chosen by the int passed to newInstance, and
 * lets the user open, select and delete them. onCreate reads the type. initView builds the list
 * adapter with that type and starts getNow. bindEvent wires the adapter callbacks that drive the
 * check-all button, the delete bar and opening an item. getNow queries on an io thread and fills
 * the adapter on the main thread, and a delete removes the files first and then their records,
 * whose completion reloads the list.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kathline.library.util.Oo0;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FragmentTransferRecordBinding;
import com.tool.filetransfer17.ui.transmissio.adapter.TransferRecordTypeListAdapter;
import com.tool.filetransfer17.widget.dialog.DeleteConfirmDialog;
import com.tool.filetransfer17.widget.dialog.ContactsInfoDialog;
import com.welnovel.filetransmission.dao.VbftDatabaseManager;
import com.welnovel.filetransmission.entitys.TransmissionRecordEntity;
import com.welnovel.filetransmission.utils.MediaFile;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.List;

public class TransferRecordFragment extends BaseFragment<FragmentTransferRecordBinding, BasePresenter> {

    private String TAG = "TransferRecordFragment";

    private static final String ARG_TYPE = "type";
    /**
     * Used both to build the adapter and to filter the database query; it stays 0 when the
     * fragment was created without arguments.
     */
    private int type;
    private TransferRecordTypeListAdapter adapter;

    /**
     * The type goes into the arguments bundle rather than straight into the field, so onCreate can
     * read it back when the fragment is recreated from its arguments.
     */
    public static TransferRecordFragment newInstance( int type) {
        TransferRecordFragment fragment = new TransferRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Dereferences adapter, so it relies on initView having created it first.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickListener(new TransferRecordTypeListAdapter.TransferRecordListener() {
            @Override
            public void onSelectedCountChanged(int count) {
                // With five records and three checked, the text reads "已选择3个" and the check-all
                // button turns unselected; checking all five turns it selected.
                binding.tvDeleteTips.setText(MessageFormat.format("已选择{0}个", count));

                // 同步全选按钮状态
                if (count == adapter.getSortedTotalList().size()) {
                    binding.tvCheckAll.setSelected(true);
                } else {
                    binding.tvCheckAll.setSelected(false);
                }
            }

            @Override
            public void onItemClick(View view, int position, TransmissionRecordEntity data) {
                // Type 5 is tested first and opens the contacts dialog. APK records go to the
                // installer with their path, and every other type passes the path and the clicked
                // view to Oo0.o0o8〇.
                if (data.getFileType() == 5){
                    ContactsInfoDialog contactsInfoDialog = new ContactsInfoDialog(mContext, data);
                    contactsInfoDialog.show();
                }else if (data.getFileType() == MediaFile.FILE_TYPE_APK){
                    AppUtils.installApp(data.getFilePath());
                }else {
                    Oo0.o0o8〇(data.getFilePath(), view);
                }
            }

            @Override
            public void onCheckboxVisibilityChanged(boolean isVisible) {
                // Entering or leaving checkbox mode always clears the check-all state, and the
                // delete bar is visible only while the checkboxes are.
                binding.tvCheckAll.setSelected(false);
                binding.llDelete.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void getNow() {
        // Before initView has created the adapter there is nothing to fill, so the call returns
        // without querying.
        if (null==adapter){
            return;
        }
        Observable.create(new ObservableOnSubscribe<List<TransmissionRecordEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<TransmissionRecordEntity>> emitter) throws Throwable {
                // Only records whose type equals the field read in onCreate are loaded.
                List<TransmissionRecordEntity> query = VbftDatabaseManager.getInstance(requireContext()).getTransmissionRecordDao().queryByType(type);
                // Emits once and never completes; a query exception, or a page already detached,
                // goes to the error consumer below.
                emitter.onNext(query);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<TransmissionRecordEntity>>() {
            @Override
            public void accept(List<TransmissionRecordEntity> entities) throws Throwable {
                // Results arrive on the main thread, so views can be touched here. The empty-state
                // text shows for a null or empty list, and the adapter is handed the list in
                // either case.
                if (entities == null || entities.isEmpty()) {
                    binding.tvError.setVisibility(View.VISIBLE);
                } else {
                    binding.tvError.setVisibility(View.GONE);
                }

                adapter.setData(entities);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                // A failed load is only printed, so the list and empty-state text keep whatever
                // they showed before.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Like selectAll and getSelectedData, this needs initView to have created the adapter.
     */
    public void changeEditStatus(boolean isEdit) {
        adapter.setShowCheckbox(isEdit);
    }

    public void selectAll() {
        adapter.selectAll();
    }


    /**
     * Files are deleted one by one on the calling thread, and a path is rescanned only when
     * FileUtils.delete reports success, so media listings learn the file is gone. Records are then
     * removed for every selected entry, whether or not its file was deleted.
     */
    public void delete(List<TransmissionRecordEntity> selectedData) {
        for (TransmissionRecordEntity entity : selectedData) {
            if (FileUtils.delete(entity.getFilePath())) {
                MediaScannerConnection.scanFile(mContext, new String[] { entity.getFilePath() }, null, null);
            }
        }

        //清除数据库数据；删除完成后提示并刷新
        deleteRecord(selectedData);
    }

    /**
     * Only completion hides the loading dialog, tells of the delete and reloads the list; an error
     * is swallowed and leaves any dialog showing.
     */
    public void deleteRecord(List<TransmissionRecordEntity> records) {

        // The DAO delete runs on the io scheduler and completion is observed on the main thread,
        // where the dialog, toast and reload touch the UI.
        Observable.create(new ObservableOnSubscribe<List<TransmissionRecordEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<TransmissionRecordEntity>> emitter) throws Throwable {
                VbftDatabaseManager.getInstance(requireContext()).getTransmissionRecordDao().delete(records);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TransmissionRecordEntity>>() {
            // No Disposable is kept, and onNext is never reached because the source only
            // completes.
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<TransmissionRecordEntity> transmissionRecordEntities) {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {
                hideLoadingDialog();
                ToastUtils.showShort("删除成功");
                getNow();
            }
        });

    }

    public List<TransmissionRecordEntity> getSelectedData() {
        return adapter.getSelectList();
    }


    @Override
    public void initView() {
        // The adapter needs type, so onCreate must already have read the arguments. getNow runs
        // only after the adapter is set, which its null check depends on.
        adapter = new TransferRecordTypeListAdapter(mContext, type);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rv.setAdapter(adapter);
        getNow();
    }

    @Override
    public void onClickCallback(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_check_all) {
            // Toggles between all and none from the adapter's current isSelectAll state; with an
            // empty list the tap does nothing.
            if (adapter.getSortedTotalList().size() > 0) {
                adapter.selectAll(!adapter.isSelectAll());
            }
        } else if (viewId == R.id.tv_delete) {
            List<TransmissionRecordEntity> selectedData = adapter.getSelectList();
            // The selection read at tap time is the list deleted on confirm; an empty selection
            // shows no dialog.
            if (selectedData.size() > 0){
                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(requireContext(), "", "是否删除这些记录？", new DeleteConfirmDialog.DeleteListener() {
                    @Override
                    public void onConfirm() {
                        binding.llDelete.setVisibility(View.GONE);
                        delete(selectedData);
                    }
                });
                deleteConfirmDialog.show();
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_transfer_record;
    }

    /**
     * Public reload entry; it does nothing until initView has created the adapter.
     */
    public void refresh() {
        getNow();
    }
}
