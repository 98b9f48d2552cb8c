/*
 * Collects a mobile number, checks it, and opens LoginActivity with it in the "mobile_no" extra.
 * onCreate finds the field and button and prefills the field. onClick does the checking and the
 * hand-off, and stays on this screen when a check fails.
 */
package com.soltabex.fomc_pune.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.soltabex.fomc_pune.R;
import com.soltabex.fomc_pune.activity.Login.LoginActivity;

/**
 * Sign-in entry. Takes a 10-digit mobile number, prefilled from the "mobile_no" extra when there
 * is one, and passes it on to LoginActivity under the same key.
 */
public class GenerateOTPActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText mEdtMobileNo;
    private Button mBtnGenerateOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_otp);
        mEdtMobileNo = findViewById(R.id.edt_mobile_no);
        mBtnGenerateOtp = findViewById(R.id.btn_generate_otp);
        // With no "mobile_no" extra this passes null, which leaves the field empty.
        mEdtMobileNo.setText(getIntent().getStringExtra("mobile_no"));
        mBtnGenerateOtp.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimmed first, so a value of only spaces counts as empty and fails the first check.
        String mobileNo = mEdtMobileNo.getText().toString().trim();
        if (mobileNo.isEmpty()) {
            mEdtMobileNo.requestFocus();
            mEdtMobileNo.setError("Please enter mobile number");
            return;
        }
        // Only the length is checked here. Eleven or more characters pass, and "98765" is
        // rejected.
        if (mobileNo.length() < 10) {
            mEdtMobileNo.requestFocus();
            mEdtMobileNo.setError("Please enter valid mobile number");
            return;
        }
        // The trimmed value is what LoginActivity receives, not the raw field text.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("mobile_no", mobileNo);
        startActivity(intent);
    }
}
