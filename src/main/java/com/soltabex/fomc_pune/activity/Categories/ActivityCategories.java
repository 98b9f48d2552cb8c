/*
 * Shows a web page in place of native category screens: onCreate inflates the layout, and initUi
 * loads a fixed shop address into its WebView with JavaScript and the wide viewport turned on.
 */
package com.soltabex.fomc_pune.activity.Categories;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.soltabex.fomc_pune.R;

public class ActivityCategories extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_call_back);
        initUi();
    }

    public void initUi(){

        WebView myWebView = findViewById(R.id.web);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setUseWideViewPort(true);
        String url = "https://www.shop.example/mobile_api/puneShop/android_v1/";
        myWebView.loadUrl(url);

    }


}
