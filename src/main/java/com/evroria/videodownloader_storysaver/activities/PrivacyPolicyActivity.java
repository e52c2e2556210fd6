/*
 * Shows a disclaimer and requires acceptance of the privacy policy before moving on to
 * PermissionActivity. The agree button checks the terms box, records the visit in preferences,
 * then starts PermissionActivity with my_boolean_key set to true and finishes itself. Back shows
 * an exit dialog instead, whose exit text closes the task's activities.
 */
package com.evroria.videodownloader_storysaver.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import basic.simple.code.BasicAppController;

import download.wapp.status.saver.R;

import unnamed.AppUtils;
import unnamed.AdPreloader;
import unnamed.AdConfigurator;
import unnamed.ExitDialog;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public TextView contentText;
    public TextView policyLinkText;
    public TextView agreeButton;
    public CheckBox termsCheckBox ;

    /**
     * finishAffinity closes this activity and every activity below it in the task that shares its
     * affinity.
     */
    private void onExitDialogBack(View view) {
        finishAffinity();

    }


    public void showExitDialog() {
        ExitDialog exitDialog = new ExitDialog(this);
        exitDialog.setContentView(R.layout.layout_exit_dialog);
        TextView exitTextView = (TextView) exitDialog.findViewById(R.id.tv_exit);

        exitDialog.show();

        AppUtils.applyClickEffect(exitTextView);

        exitTextView.setOnClickListener(view -> onExitDialogBack(view));


        AdPreloader.loadNativeAd(this, exitDialog.findViewById(R.id.nativeContainerExit));
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);


        AdConfigurator.loadNativeAd(this, findViewById(R.id.nativeContainer));

        contentText = findViewById(R.id.tvMainContent);
        policyLinkText = findViewById(R.id.tv_privacy_policy);
        agreeButton = findViewById(R.id.btnAgree);
        termsCheckBox = findViewById(R.id.chkterms);


        // The dissclaimer string resource is rendered as HTML in compact mode.
        contentText.setText(Html.fromHtml("" + getResources().getString(R.string.dissclaimer), Html.FROM_HTML_MODE_COMPACT));


        policyLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address held in the policy_link string resource.
                BasicAppController.openUrl(PrivacyPolicyActivity.this, PrivacyPolicyActivity.this.getResources().getString(R.string.policy_link));
            }
        });


        AppUtils.applyClickEffect(agreeButton);


        agreeButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // With the box unchecked only a toast is shown; nothing is stored and the screen
                // stays.
                if (termsCheckBox.isChecked()) {

                    // Mode 0 is MODE_PRIVATE; is_extra_screen_visited is set to true, and apply
                    // saves asynchronously.
                    SharedPreferences.Editor editor = getSharedPreferences("IS_EXTRA_SCREEN_VISITED", 0).edit();
                    editor.putBoolean("is_extra_screen_visited", true);
                    editor.apply();

                    // Either value of permissionScreenStatus starts PermissionActivity with the
                    // flag set and finishes this screen.
                    if (BasicAppController.permissionScreenStatus.equalsIgnoreCase("on")) {

                        PrivacyPolicyActivity.this.startActivity(new Intent(PrivacyPolicyActivity.this, PermissionActivity.class).putExtra("my_boolean_key", true));
                        PrivacyPolicyActivity.this.finish();
                    } else {
                        PrivacyPolicyActivity.this.startActivity(new Intent(PrivacyPolicyActivity.this, PermissionActivity.class).putExtra("my_boolean_key", true));
                        PrivacyPolicyActivity.this.finish();
                    }
                } else {
                    Toast.makeText(PrivacyPolicyActivity.this, "Please accept privacy policy!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
