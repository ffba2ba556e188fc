/*
 * Holds one contact's name and phone number, both fixed at construction, in the form that
 * ContactType reads them.
 */
package com.tool.filetransfer17.ui.transmissio.data;

/**
 * 联系人：姓名和电话
 */
public class PhoneNameInfo {
    private String name;
    private String phoneNumber;

    public PhoneNameInfo(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
