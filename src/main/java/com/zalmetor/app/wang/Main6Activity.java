/*
 * Form for a delivery address. When the Intent carries isEdit true, the Serializable address extra
 * fills the fields and is kept, and save then sends editAddress with its id; otherwise save sends
 * addAddress. The post is handed to postAndFinish together with a success message and a failure
 * message.
 */
package com.zalmetor.app.wang;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.loopj.android.http.RequestParams;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.wang.bean.Tesr6;


/**
 * Adds an address, or edits the one handed in as "address" when "isEdit" is true.
 */
public class Main6Activity extends BaseActivity {
    private EditText consignee, phone, province, city, county, detail;
    private Tesr6.DataBean.ListBean address;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_main6);
        setStatusBar(0xffff3366);
        consignee = findViewById(R.id.et_consignee);
        phone = findViewById(R.id.et_phone);
        province = findViewById(R.id.et_province);
        city = findViewById(R.id.et_city);
        county = findViewById(R.id.et_county);
        detail = findViewById(R.id.et_detail);
        TextView title = findViewById(R.id.tv_title);
        if (getIntent().getBooleanExtra("isEdit", false)) {
            // With isEdit true, the address extra must be present; if it is missing, address stays
            // null and the next line throws.
            address = (Tesr6.DataBean.ListBean) getIntent().getSerializableExtra("address");
            title.setText("编辑地址");
            consignee.setText(address.getConsignee());
            phone.setText(address.getContact_number());
            province.setText(address.getProvince());
            city.setText(address.getCity());
            county.setText(address.getCounty());
            detail.setText(address.getDetail_address());
        } else {
            title.setText("添加地址");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        // Only consignee, phone and the detailed address are required. Province, city and county
        // are sent even when empty.
        if (TextUtils.isEmpty(consignee.getText()) || TextUtils.isEmpty(phone.getText()) || TextUtils.isEmpty(detail.getText())) {
            showToast("请填写收货人、电话和详细地址");
            return;
        }
        RequestParams params = new RequestParams();
        // The stored login token is sent with the form, or an empty string when none is saved.
        params.put("token", SPUtils.getStringData(this, "token", ""));
        params.put("consignee", consignee.getText().toString());
        params.put("contact_number", phone.getText().toString());
        params.put("province", province.getText().toString());
        params.put("city", city.getText().toString());
        params.put("county", county.getText().toString());
        params.put("detail_address", detail.getText().toString());
        String action = "addAddress";
        // address is set only in edit mode, so its presence switches the request to editAddress
        // and adds the id. A new address is sent without an id.
        if (address != null) {
            params.put("id", address.getId());
            action = "editAddress";
        }
        // postAndFinish receives the URL, the form, and the texts to show on success and on
        // failure.
        postAndFinish("https://www.store.example/app.php?c=ConsigneeAddress&a=" + action, params, "保存成功", "保存失败");
    }
}
