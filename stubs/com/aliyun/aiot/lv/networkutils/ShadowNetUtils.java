// Stand-in for the native side of com.aliyun.aiot.lv.networkutils.NetUtils (its libnetutils.so
// can't be had): a Robolectric shadow that replaces the static block loading the library and
// implements native_ping / native_stop_ping in Java. A ping probes the host with
// InetAddress.isReachable (ICMP echo, or a TCP connect to the echo port where ICMP needs
// privileges), one probe a second, and streams Linux ping style lines to the callback: a reply
// line per answered probe, then "N packets transmitted, M received, X% packet loss, time Tms" and
// "rtt min/avg/max/mdev = a/b/c/d ms", the lines PingTask and MtuDetectTask parse.
// Params: count (no count: until stopped), size (default 56), timeout in seconds per probe
// (default 10), MTU discovery level 0 = do (don't fragment), 1 = want, 2 = dont; with level 0 a
// packet (size + 28 bytes of IPv4 and ICMP headers) larger than the MTU of the interface that
// routes to the host is not sent ("message too long"), as the kernel refuses it.
// Errors: onError(1) no destination, onError(2) unknown host; stopPing ends every ping running.
package com.aliyun.aiot.lv.networkutils;

import com.aliyun.aiot.lv.networkutils.beans.PingParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Locale;

@Implements(value = NetUtils.class, isInAndroidSdk = false)
public class ShadowNetUtils {

    public static final int ERROR_NO_DEST = 1;
    public static final int ERROR_UNKNOWN_HOST = 2;

    private static final int DEFAULT_SIZE = 56;
    private static final int DEFAULT_TIMEOUT_S = 10;
    private static final int HEADERS = 28;
    private static final long INTERVAL_MS = 1000;
    private static final int PMTUDISC_DO = 0;

    private static final Object LOCK = new Object();
    /** Raised by each stop; a ping runs while the value it started with is current. */
    private static int stopGeneration;

    @Implementation
    protected static void __staticInitializer__() {
        // the static block only loads libnetutils, which this shadow replaces
    }

    @Implementation
    protected static void native_ping(PingParams params, DetectorTaskCallBack callback) {
        int generation;
        synchronized (LOCK) {
            generation = stopGeneration;
        }
        String dest = params == null ? null : params.getDest();
        if (dest == null || dest.trim().isEmpty()) {
            callback.onError(ERROR_NO_DEST, "ping: no destination");
            return;
        }
        dest = dest.trim();
        InetAddress address;
        try {
            address = InetAddress.getByName(dest);
        } catch (UnknownHostException e) {
            callback.onError(ERROR_UNKNOWN_HOST, "ping: unknown host " + dest);
            return;
        }
        int count = params.needCount() ? params.getCount() : -1;
        int size = params.needSize() ? Math.max(0, params.getSize()) : DEFAULT_SIZE;
        int timeoutMs = (params.needTimeout() && params.getTimeout() > 0 ? params.getTimeout() : DEFAULT_TIMEOUT_S) * 1000;
        int mtu = params.needMtuDiscovery() && params.getMtuDiscovery() == PMTUDISC_DO ? routeMtu(address) : -1;
        String ip = address.getHostAddress();

        callback.onProcessing("PING " + dest + " (" + ip + ") " + size + "(" + (size + HEADERS) + ") bytes of data.");
        long started = System.currentTimeMillis();
        int transmitted = 0;
        int received = 0;
        int errors = 0;
        double min = 0, max = 0, sum = 0, sumSq = 0;
        for (int seq = 1; count < 0 || seq <= count; seq++) {
            if (seq > 1 && !pause(generation, INTERVAL_MS)) {
                break;
            }
            if (!running(generation)) {
                break;
            }
            transmitted++;
            if (mtu > 0 && size + HEADERS > mtu) {
                errors++;
                callback.onProcessing("ping: local error: message too long, mtu=" + mtu);
                continue;
            }
            long start = System.nanoTime();
            boolean reachable;
            try {
                // The time measured here covers the whole isReachable call; on Java's fallback to
                // the TCP echo port it is a connect time, not an ICMP echo round trip as a real
                // ping reports.
                reachable = address.isReachable(timeoutMs);
            } catch (IOException e) {
                reachable = false;
            }
            double ms = (System.nanoTime() - start) / 1e6;
            if (reachable) {
                received++;
                min = received == 1 ? ms : Math.min(min, ms);
                max = Math.max(max, ms);
                sum += ms;
                sumSq += ms * ms;
                // In this stub the ttl is always 64 because isReachable gives no reply TTL; a real
                // ping prints the TTL carried by each reply.
                callback.onProcessing(String.format(Locale.US, "%d bytes from %s: icmp_seq=%d ttl=64 time=%.3f ms",
                        size + 8, ip, seq, ms));
            }
        }

        long elapsed = System.currentTimeMillis() - started;
        callback.onProcessing("");
        callback.onProcessing("--- " + dest + " ping statistics ---");
        int loss = transmitted == 0 ? 0 : (transmitted - received) * 100 / transmitted;
        callback.onProcessing(transmitted + " packets transmitted, " + received + " received, "
                + (errors > 0 ? "+" + errors + " errors, " : "") + loss + "% packet loss, time " + elapsed + "ms");
        if (received > 0) {
            double avg = sum / received;
            double mdev = Math.sqrt(Math.max(0, sumSq / received - avg * avg));
            callback.onProcessing(String.format(Locale.US, "rtt min/avg/max/mdev = %.3f/%.3f/%.3f/%.3f ms", min, avg, max, mdev));
        }
        callback.onFinished();
    }

    @Implementation
    protected static void native_stop_ping() {
        synchronized (LOCK) {
            stopGeneration++;
            LOCK.notifyAll();
        }
    }

    private static boolean running(int generation) {
        synchronized (LOCK) {
            return generation == stopGeneration;
        }
    }

    /** Waits between probes; false when a stop came meanwhile. */
    private static boolean pause(int generation, long ms) {
        long end = System.currentTimeMillis() + ms;
        synchronized (LOCK) {
            long left;
            while (generation == stopGeneration && (left = end - System.currentTimeMillis()) > 0) {
                try {
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return generation == stopGeneration;
        }
    }

    /** MTU of the interface the route to the address leaves by; -1 when it can't be told. */
    private static int routeMtu(InetAddress address) {
        try (DatagramSocket socket = new DatagramSocket()) {
            // a UDP connect only picks the route and local address, nothing is sent
            socket.connect(address, 9);
            NetworkInterface nif = NetworkInterface.getByInetAddress(socket.getLocalAddress());
            return nif == null ? -1 : nif.getMTU();
        } catch (IOException e) {
            return -1;
        }
    }
}
