/*
 * Commits a SharedPreferences editor on a background thread and reports the boolean outcome to a
 * method-channel result. AsyncTask runs doInBackground off the UI thread and onPostExecute back on
 * it, so the callback sees the commit's return value on the main thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.AsyncTask;

public class PreferenceCommitTask
  extends AsyncTask<Void, Void, Boolean>
{
  public final PreferencePresenter presenter;
  public final SharedPreferences.Editor editor;
  public final FlutterMethodChannel.Result2 callback;

  public PreferenceCommitTask(PreferencePresenter presenter, SharedPreferences.Editor editor, FlutterMethodChannel.Result2 callback)
  {
    this.presenter = presenter;
    this.editor = editor;
    this.callback = callback;
  }
  
  @Override
  public Boolean doInBackground(Void... voids)
  {
    return Boolean.valueOf(editor.commit());
  }
  
  @Override
  public void onPostExecute(Boolean result)
  {
    this.callback.success(result);
  }
}
