/*
 * Reads name and number pairs from the phone's contacts or from the SIM card through the content
 * resolver, and returns them as PhoneNameInfo objects.
 */
package com.tool.filetransfer17.ui.transmissio.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取通讯录中的联系人
 */
public class ContactType {
    private final Context context;

    public ContactType(Context context) {
        this.context = context;
    }

    /**
     * 每个电话号码一条，按姓名排序
     *
     * @param isSim 为true时读取SIM卡中的联系人，否则读取手机通讯录
     */
    public List<PhoneNameInfo> getInformation(boolean isSim) {
        List<PhoneNameInfo> list = new ArrayList<>();
        // The SIM provider has its own URI and plain column names, "name" and "number", in place
        // of the ContactsContract constants.
        Uri uri = isSim ? Uri.parse("content://icc/adn") : ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        String name = isSim ? "name" : ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
        String number = isSim ? "number" : ContactsContract.CommonDataKinds.Phone.NUMBER;
        // The projection order puts the name in column 0 and the number in column 1, and the name
        // column also serves as the sort order. try-with-resources closes the cursor, and a null
        // cursor just leaves the list empty.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{name, number}, null, null, name)) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new PhoneNameInfo(cursor.getString(0), cursor.getString(1)));
            }
        }
        return list;
    }
}
