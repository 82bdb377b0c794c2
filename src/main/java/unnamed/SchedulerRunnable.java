/*
 * Runs a background loop that calls the scheduler's cleanup with the current time and stops when
 * it returns -1. Any other positive value is a delay to wait on the scheduler's monitor; 0 loops
 * again at once.
 */
package unnamed;

public class SchedulerRunnable implements Runnable {
  public SchedulerRunnable(PoolScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override public void run() {
    while (true) {
      long waitNanos = scheduler.cleanup(System.nanoTime());
      if (waitNanos == -1) return;
      if (waitNanos > 0) {
        // Splits the delay for Object.wait(ms, nanos); for example, 2,500,000 ns gives 2 ms and
        // 500,000 ns.
        long ms = waitNanos / 1000000;
        waitNanos -= (ms * 1000000);
        synchronized (scheduler) {
          try {
            // An interrupt is swallowed and the loop runs cleanup again.
            scheduler.wait(ms, (int) waitNanos);
          } catch (InterruptedException ignored) {
          }
        }
      }
    }
  }

  public final PoolScheduler scheduler;
}
