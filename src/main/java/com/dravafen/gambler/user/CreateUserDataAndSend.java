/*
 * Registers many gamblers by cloning one GamblerRegistReq for each name and sending it through one
 * shared PGamblerRegistClient. sendUserXml spreads the work by user, either on new threads or in
 * the calling thread. register performs one send, parses a GamblerRegistReqRes and updates the
 * shared atomic counters, which sendUserXml prints at the end.
 */
package com.dravafen.gambler.user;

import com.dravafen.gambler.all.HttpSend;
import com.dravafen.protocols.client.users.PGamblerRegistClient;
import com.dravafen.protocols.message.AppHeader;
import com.dravafen.protocols.message.AppResResult;
import com.dravafen.protocols.users.GamblerRegistReq;
import com.dravafen.protocols.users.GamblerRegistReqRes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * Batch registration: simulated users each send registrations built from one template.
 */
public class CreateUserDataAndSend {

    private static final Logger logger = Logger.getLogger(CreateUserDataAndSend.class);
    private final PGamblerRegistClient client = new PGamblerRegistClient();
    /**
     * The counters belong to the instance and are never reset. A second sendUserXml call on the
     * same object prints totals that include the first call.
     */
    private final AtomicInteger success = new AtomicInteger();
    private final AtomicInteger failure = new AtomicInteger();

    /**
     * Each of the users sends "each" registrations named key + user + "_" + n, signed unless this
     * is an error test; with thread, every user runs on its own thread and the call returns when
     * all are done. Prints each answer and the total.
     */
    public void sendUserXml(final AppHeader head, final GamblerRegistReq template, final String key, int users,
            boolean thread, final boolean errorTest, final int each) {
        List<Thread> threads = new ArrayList<Thread>();
        for (int u = 0; u < users; u++) {
            final int user = u;
            Runnable sender = new Runnable() {
                public void run() {
                    for (int n = 0; n < each; n++) {
                        // Names join key, user index, an underscore and send index: key "t", user
                        // 2 and n 0 give "t2_0".
                        register(head, template, key + user + "_" + n, errorTest);
                    }
                }
            };
            if (thread) {
                Thread t = new Thread(sender);
                threads.add(t);
                t.start();
            } else {
                // Without threads, each user's sends run in the caller, one user after another, so
                // the list of threads stays empty.
                sender.run();
            }
        }
        for (Thread t : threads) {
            try {
                t.join();
            } catch (InterruptedException e) {
                // Restoring the interrupt flag makes every later join throw at once as well. The
                // totals can therefore print while some threads are still sending.
                Thread.currentThread().interrupt();
            }
        }
        System.out.println("注册总数:" + (success.get() + failure.get()) + " 成功:" + success.get() + " 失败:" + failure.get());
    }

    private void register(AppHeader head, GamblerRegistReq template, String name, boolean errorTest) {
        try {
            GamblerRegistReq req = template.clone();
            req.setGamblerName(name);
            // Passes head.copy(head.getAction()) rather than head itself on each send.
            String answer = HttpSend.send(client, head.copy(head.getAction()), req, !errorTest);
            AppResResult result = ((GamblerRegistReqRes) client.parseXML(answer).getContent()).getAppResResult();
            (result.getResultCode() == 0 ? success : failure).incrementAndGet();
            System.out.println(name + "\t" + result.getResultCode() + "\t" + result.getResultDes());
        } catch (Exception e) {
            // Exceptions count as failures but print no answer line, so fewer lines can appear
            // than the printed total.
            failure.incrementAndGet();
            logger.error(name, e);
        }
    }
}
