/*
 * Controls for playing one track: load it by URL, seek, pause, start, stop and set the title.
 */
package unnamed;

public interface PlaybackControl {

  void load(String musicUrl);

  void seekTo(int position);

  void pause();

  void start();

  void stop();

  void setTitle(String title);
}
