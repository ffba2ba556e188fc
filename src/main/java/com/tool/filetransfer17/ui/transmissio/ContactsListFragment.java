/*
 * Lists phone contacts and sends the selected one as a JSON file to the hosting activity. Unlike
 * the other lists, data is not loaded in initView: onResume asks for the READ_CONTACTS permission
 * while the adapter is empty and calls getData only once access is granted. getData reads the
 * contacts on an io thread through ContactType and replaces the adapter contents on the main
 * thread. sendFile wraps the selected contact in a one-element list, writes its JSON to a file
 * named by the JSON's MD5, and passes that path with type 5 to SendFilesActivity or
 * TransferFileActivity.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.Manifest;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FragmentContactsListBinding;
import com.tool.filetransfer17.ui.transmissio.adapter.ContactsAdapter;
import com.tool.filetransfer17.ui.transmissio.data.ContactType;
import com.tool.filetransfer17.ui.transmissio.data.PhoneNameInfo;
import com.tool.filetransfer17.utils.FileUtils;
import com.tool.filetransfer17.utils.VTBStringUtils;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ContactsListFragment  extends BaseFragment<FragmentContactsListBinding,BasePresenter> {

    private ContactsAdapter adapter;

    public ContactsListFragment() {
    }

    public static ContactsListFragment newInstance() {
        ContactsListFragment fragment = new ContactsListFragment();
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_contacts_list;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        final int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        // Starts empty; onResume checks the item count to decide whether to ask for permission and
        // load.
        adapter = new ContactsAdapter(requireContext(),null,R.layout.item_contacts_list);
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.btn_send){
            sendFile();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty adapter is the only trigger, so after contacts load, returning to the fragment
        // does not prompt again; while the list stays empty, e.g. after a denial or with no
        // contacts, every onResume prompts again.
        if(adapter.getItemCount()==0){
            // The permission result arrives in requestResult; the prompt texts are passed along
            // with the READ_CONTACTS permission as the last argument.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext,true,true,"","当前功能需要使用通讯录权限, 点击确定查看授权详细信息和服务的具体功能用途",true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isSuccess) {
                    if(isSuccess){
                        // Only a granted permission leads to getData; a denial shows a toast and
                        // leaves the list empty.
                        getData();
                    }else{
                        ToastUtils.showShort("请授予通讯录权限");
                    }
                }
            }, Manifest.permission.READ_CONTACTS);
        }
    }

    private void getData(){
        // Emits a single list from ContactType.getInformation(false) on the io scheduler;
        // onComplete is never emitted, so only onNext or onError arrive.
        Observable.create(new ObservableOnSubscribe<List<PhoneNameInfo>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<PhoneNameInfo>> emitter) throws Throwable {
                // requireContext runs on the io thread; if it throws, Observable.create catches
                // the error and delivers it to onError.
                emitter.onNext(new ContactType(requireContext())
                        .getInformation(false));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PhoneNameInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<PhoneNameInfo> contactsBeans) {
                        adapter.addAllAndClear(contactsBeans);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only printed; the list keeps whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void sendFile(){
        if(adapter.getSelectedData()!=null){
            // Wrapping the one contact in a list makes the written JSON an array holding one
            // object rather than a bare object.
            List<PhoneNameInfo> contactsBeans = new ArrayList<>();
            contactsBeans.add(adapter.getSelectedData());
            Gson gson = new Gson();
            String contents = gson.toJson(contactsBeans);
            // The file name is the MD5 hex of the JSON, so the same contact data always yields the
            // same name, while any change in the data yields a different one.
            String fileName = EncryptUtils.encryptMD5ToString(contents);
            String filePath = FileUtils.createContactsTransferFile(requireContext(),fileName,contents);
            // Type 5 is passed as a plain number here, where the other lists use MediaFile
            // constants.
            if(requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(filePath,5);
            }else if(requireActivity() instanceof TransferFileActivity){
                ((TransferFileActivity)requireActivity()).sendFile(filePath,5);
            }
        }else{
            ToastUtils.showShort("请选择联系人");
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<PhoneNameInfo>() {
            @Override
            public void onButtonClick(View v, final int position, final PhoneNameInfo model) {
                // Only the contact's name is shown; the title label is left unchanged here.
                if(v.getId() == R.id.iv_select){
                    // 选中操作
                    binding.tvSelectSize.setText(model.getName());
                }
            }
        });
    }
}
