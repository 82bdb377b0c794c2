/*
 * Posts one event when run, on whatever thread executes it, and swallows any Throwable so that the
 * executing thread never sees a failure.
 */
package unnamed;

import com.talkingdata.sdk.TDAntiCheatingService;

public class EventPostTask implements Runnable {
    public final TDAntiCheatingService service;

    public EventPostTask(TDAntiCheatingService service) {
        this.service = service;
    }

    @Override
    public void run() {

        try {
            com.tendcloud.tenddata.fa msg = new com.tendcloud.tenddata.fa();
            msg.m.put("eventType", 12);
            com.tendcloud.tenddata.cw.a().post(msg);
        } catch (Throwable ignored) {
        }
    }
}
