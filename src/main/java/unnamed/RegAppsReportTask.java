/*
 * Runnable that builds an event whose map holds eventType 16 and a regAppsMap value from
 * TDAntiCheatingService.b for service.this$0, then posts it through cw.a(); any Throwable along
 * the way is caught and dropped.
 */
package unnamed;

import com.talkingdata.sdk.TDAntiCheatingService;

public class RegAppsReportTask implements Runnable {
  public final TDAntiCheatingService.a service;

  public RegAppsReportTask(TDAntiCheatingService.a service) {
    this.service = service;
  }

  @Override
  public void run() {
    try {
      com.tendcloud.tenddata.fa event = new com.tendcloud.tenddata.fa();
      event.m.put("eventType", 16);
      event.m.put("regAppsMap", TDAntiCheatingService.b(service.this$0));
      com.tendcloud.tenddata.cw.a().post(event);
    } catch (Throwable throwable) {
      // reporting failures are ignored
    }
  }
}
