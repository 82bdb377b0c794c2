/*
 * Shows the login-invalid screen that LoginActivity opens when showInvalid is true, and attaches
 * click listeners to its logout and login buttons.
 */
package com.quasanix.md51schoollife.modules.login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quasanix.md51schoollife.R;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

import unnamed.LoginInvalidFinishClickListener;
import unnamed.InvalidLoginClickListener;

public final class LoginInvalidActivity extends AppCompatActivity {
   public HashMap _$_findViewCache;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_login_invalid);
      ((TextView)this._$_findCachedViewById(R.id.btn_logout)).setOnClickListener(new LoginInvalidFinishClickListener(this));
      ((TextView)this._$_findCachedViewById(R.id.btn_login)).setOnClickListener(new InvalidLoginClickListener(this));
   }

   /**
    * Looks each view id up once and caches it in a lazily created map. A null lookup is also
    * stored, but because get then returns null, the view is searched again on the next call.
    */
   public View _$_findCachedViewById(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
