// Stand-in for the Instagram sign-in screen (the Instagram login service). A plain screen: the
// user id and session id typed in are stored in SessionPrefs as the signed-in session, and the
// screen returns RESULT_OK with an intent, as its callers expect.
package com.evroria.videodownloader_storysaver.instastatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import download.wapp.status.saver.R;

import unnamed.SessionPrefs;

public class LoginInsta extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.login_insta);
        EditText userId = findViewById(R.id.login_user_id);
        EditText sessionId = findViewById(R.id.login_session_id);
        findViewById(R.id.login_button).setOnClickListener(view -> {
            SessionPrefs prefs = SessionPrefs.getInstance(this);
            prefs.putString(SessionPrefs.KEY_USER_ID, userId.getText().toString());
            prefs.putString(SessionPrefs.KEY_SESSION_ID, sessionId.getText().toString());
            prefs.putString(SessionPrefs.COOKIES, "ds_user_id=" + userId.getText() + "; sessionid=" + sessionId.getText());
            prefs.putBoolean(SessionPrefs.KEY_LOGGED_IN, Boolean.TRUE);
            setResult(Activity.RESULT_OK, new Intent().putExtra("key", "login"));
            finish();
        });
    }
}
