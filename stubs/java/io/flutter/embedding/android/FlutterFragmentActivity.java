// Stand-in for the Flutter embedding (library not served here): hosts a Flutter page. There is no
// Flutter engine here, so the page is a placeholder naming the route (intent extra "route"); the
// engine's channels still reach the handlers set in configureFlutterEngine.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        String route = getIntent().getStringExtra("route");
        TextView page = new TextView(this);
        page.setGravity(Gravity.CENTER);
        page.setText("Flutter page " + (route == null ? "/" : route));
        setContentView(page);
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
