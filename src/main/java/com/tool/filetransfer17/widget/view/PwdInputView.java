/*
 * Builds a PIN pad from an inflated layout holding a text field, a clear button and a 12-cell grid
 * whose keys initKeys generates once and keyAdapter binds. Grid positions 0–8 and 10 append their
 * label to the field, position 9 removes the last character, and position 11 calls the
 * OnCommitListener, which can then read the field through getPassword. The constructor must find
 * the views and create keyList before initKeys sets the adapter, because the adapter reads both.
 */
package com.tool.filetransfer17.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lhzgytd.adguored.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom PIN pad: a 12-key grid that types into a text field and calls the commit listener on the
 * confirm key.
 */
public class PwdInputView extends RelativeLayout {

    private GridView keyboardGrid;

    private TextView pwdText;

    private ImageView deleteButton;

    private View contentView;

    /**
     * Twelve single-entry maps keyed by "name", in grid order. Positions 9 and 11 hold the two
     * word labels, and position 10 holds 0.
     */
    private ArrayList<Map<String,String>> keyList;

    private Context context;

    // 事件回调接口
    private OnCommitListener commitListener;

    // 键盘显示
    BaseAdapter keyAdapter = new BaseAdapter() {

        @Override
        public int getCount() {
            return keyList.size();
        }

        @Override
        public Object getItem(int position) {
            return keyList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each recycled cell keeps a holder with its TextView and the text size the layout
            // gave it, so the size can be restored after a word-label cell is reused.
            KeyViewHolder holder;
            if(convertView == null) {
                convertView = View.inflate(context , R.layout.item_pay_gride, null);
                holder = new KeyViewHolder();
                holder.keyText = convertView.findViewById(R.id.btn_keys);
                holder.textSize = holder.keyText.getTextSize();
                convertView.setTag(holder);
            }else {
                holder = (KeyViewHolder) convertView.getTag();
            }
            holder.keyText.setText(keyList.get(position).get("name"));
            // Positions 9 and 11 hold the word labels, so they get a smaller text size. Views are
            // recycled, so the other keys get the layout's size back.
            if (position == 11 || position == 9){
                holder.keyText.setTextSize(15);
            } else {
                holder.keyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.textSize);
            }
            // A new listener is set on every bind so that the captured position matches the key
            // this view now shows. Without it, a recycled view would keep acting as its previous
            // key.
            holder.keyText.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(position < 9 || position == 10){
                        //数字和0
                        pwdText.append(keyList.get(position).get("name"));
                    }
                    // Removes one character and ignores the press when the field is already empty.
                    if(position == 9){
                        String psw = pwdText.getText().toString();
                        if (psw.length() > 0)
                            pwdText.setText(psw.substring(0,psw.length() - 1));
                    }
                    // The listener is called without a null check, so setOnFiishCommit has to be
                    // called before the confirm key can be pressed.
                    if (position == 11){
                        commitListener.onConfirm();
                    }
                }
            });
            return convertView;
        }
    };

    static class KeyViewHolder{
        public TextView keyText;
        public float textSize;
    }

    private void initKeys() {
        // i runs from 1 to 12 and gives positions 0–11. i 1–9 become digits 1–9, i 10 is the word
        // label at position 9, i 11 is the digit 0 at position 10, and i 12 is the word label at
        // position 11.
        for(int i=1; i<13; i++) {
            Map<String,String> map = new HashMap<String, String>();
            if(i<10) {
                map.put("name", String.valueOf(i));
            }else if(i==11){
                map.put("name", String.valueOf(0));
            }else if(i == 10){
                map.put("name","删除");
            }else if (i == 12){
                map.put("name","确认");
            }
            keyList.add(map);
        }
        keyboardGrid.setAdapter(keyAdapter);
    }

    //对外方法，获取输入框内容
    public String getPassword(){
        return pwdText.getText().toString();
    }

    // 事件接口
    public interface OnCommitListener {
        void onConfirm();
    }
    public void setOnFiishCommit(OnCommitListener listener){
        commitListener = listener;
    }

    public PwdInputView(Context context) {
        this(context,null);
    }

    public PwdInputView(Context context,AttributeSet attrs ) {
        super(context, attrs);
        this.context = context;
        // Inflated without a parent and attached by addView only at the end, after keyList exists
        // and the grid has its adapter.
        contentView = View.inflate(context, R.layout.pay_view, null);
        keyList = new ArrayList<Map<String, String>>();
        pwdText = contentView.findViewById(R.id.txt_pwd);
        deleteButton = contentView.findViewById(R.id.img_delete);
        deleteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The image button wipes the whole entry, unlike grid position 9, which removes
                // one character.
                pwdText.setText("");
            }
        });
        keyboardGrid = contentView.findViewById(R.id.gv_keybord);
        initKeys();
        this.addView(contentView);
    }

}
