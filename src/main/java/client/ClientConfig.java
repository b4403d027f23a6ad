/*
 * Measures the local clock's offset against an SNTP server by racing several NtpClient tasks on
 * the given executor and keeping the first usable answer. requestOffset resolves the host and
 * submits the tasks through an ExecutorCompletionService, so replies are taken in the order they
 * finish. All replies are polled against one shared deadline. Afterwards a TaskRunner with all the
 * clients is handed to the same executor to close the requests still open. Long.MIN_VALUE means
 * "no offset" both inside the loop and in the result.
 */
package client;

import android.util.Log;

import app.ntp.NtpClient;
import app.ntp.TaskRunner;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ntp.TimeInfo;

/**
 * The SNTP settings of one time server and the request that asks it for the clock offset.
 */
public final class ClientConfig {
    public final String host;
    public final long timeoutMillis;
    public final int attempts;
    /**
     * How long requests still unanswered after a result may go on before their sockets are closed.
     */
    public final long closeDelayMillis;
    public final ThreadPoolExecutor executor;

    public ClientConfig(String host, long timeoutMillis, int attempts, long closeDelayMillis, ThreadPoolExecutor executor) {
        this.host = host;
        this.timeoutMillis = timeoutMillis;
        this.attempts = attempts;
        this.closeDelayMillis = closeDelayMillis;
        this.executor = executor;
    }

    /**
     * Sends up to attempts requests at once, spread over the host's addresses, and returns the
     * offset of the first reply that has one, in milliseconds to add to the system time.
     * Long.MIN_VALUE when no reply came within timeoutMillis. The requests left over are closed
     * after closeDelayMillis.
     */
    public long requestOffset() {
        InetAddress[] addresses;
        try {
            addresses = InetAddress.getAllByName(host);
        } catch (UnknownHostException e) {
            Log.d("va.d", "Unable to resolve " + host);
            // Resolution failure ends the request before any task is created, so nothing needs
            // closing.
            return Long.MIN_VALUE;
        }
        ExecutorCompletionService<Object> replies = new ExecutorCompletionService<>(executor);
        ArrayList<NtpClient> clients = new ArrayList<>();
        // At least one request goes out even if attempts is 0 or negative. Addresses are used in
        // turn: 3 attempts over 2 addresses go to the first, the second, then the first again.
        for (int i = 0; i < Math.max(1, attempts); i++) {
            NtpClient client = new NtpClient(addresses[i % addresses.length]);
            client.future = replies.submit(client);
            clients.add(client);
        }
        long offset = Long.MIN_VALUE;
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        try {
            // Each pass takes one finished request. The loop ends when an offset is found, when
            // every request has been taken, or when the deadline passes.
            for (int pending = clients.size(); pending > 0 && offset == Long.MIN_VALUE; pending--) {
                // The wait shrinks as time passes, so timeoutMillis bounds the whole loop rather
                // than each poll. A wait of zero or less makes poll return at once.
                Future<Object> reply = replies.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                if (reply == null) {
                    break;
                }
                try {
                    Long replyOffset = ((TimeInfo) reply.get()).offset;
                    // A reply without an offset counts as done, and the loop moves on to the next
                    // one.
                    if (replyOffset != null) {
                        offset = replyOffset;
                    }
                } catch (ExecutionException e) {
                    // A failed request is logged with its cause, and the loop keeps waiting for
                    // the others.
                    Log.d("va.d", "NTP request to " + host + " failed", e.getCause());
                }
            }
        } catch (InterruptedException e) {
            // Interruption stops the waiting and sets the flag again for the caller. Execution
            // still reaches the cleanup and returns whatever was found.
            Thread.currentThread().interrupt();
        }
        // Reached on every path after the host resolves, so the leftover clients are always handed
        // off and the caller does not wait for them to close.
        executor.execute(new TaskRunner(0, this, clients));
        return offset;
    }
}
