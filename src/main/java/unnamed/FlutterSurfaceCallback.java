/*
 * Passes the three surface lifecycle events of a SurfaceHolder on to the given FlutterView. Each
 * callback first calls b() on the view, then forwards the event, the new size or the Surface
 * through FlutterView.a(view).e().
 */
package unnamed;

import android.view.SurfaceHolder;

import io.flutter.view.FlutterView;

public class FlutterSurfaceCallback implements SurfaceHolder.Callback {
   public final FlutterView flutterView;

   public FlutterSurfaceCallback(FlutterView flutterView) {
      this.flutterView = flutterView;
   }

   @Override
   public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      this.flutterView.b();
      FlutterView.a(this.flutterView).e().onSurfaceChanged(width, height);
   }

   @Override
   public void surfaceCreated(SurfaceHolder holder) {
      this.flutterView.b();
      FlutterView.a(this.flutterView).e().onSurfaceCreated(holder.getSurface());
   }

   @Override
   public void surfaceDestroyed(SurfaceHolder holder) {
      this.flutterView.b();
      FlutterView.a(this.flutterView).e().onSurfaceDestroyed();
   }
}
