/*
 * Stand-in for the backend's realtime socket, part of the backend stand-in (BackendServer). A
 * WebSocket endpoint on its own port, the next one after the HTTP port (Java-WebSocket) that riders open with their token
 * ("Authorization: Bearer ..."). Every second it pushes, to a rider whose ride is being unlocked or
 * runs, the ride vehicle's state as the vehicle reports it to the backend:
 *   {"event":"rideLocation","data":{"vehicleData":{"isVehicleOutsideZone","connectionStatus",
 *    "batteryLevel","currentLocation"}}}
 * and the service state whenever it changes (open, closing soon, closed), or when the rider asks
 * for it with {"event":"getRemainingServiceUpdates"}:
 *   {"event":"serviceUpdate","data":{"isOpened","isRemainingAlert","remainingTime","message","startTime","endTime"}}
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.time.LocalTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class RideSocket extends WebSocketServer {
    /** Minutes before closing time from which riders are warned. */
    static final int CLOSING_ALERT_MIN = 15;

    private final BackendServer backend;
    private final Map<WebSocket, String> riders = new ConcurrentHashMap<>();      // connection -> user id
    private final Map<WebSocket, String> serviceSent = new ConcurrentHashMap<>(); // connection -> last service state
    private final CountDownLatch started = new CountDownLatch(1);
    private final ScheduledExecutorService ticks = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-socket");
        t.setDaemon(true);
        return t;
    });

    RideSocket(BackendServer backend, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.backend = backend;
        setDaemon(true);
    }

    void open() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
        ticks.scheduleWithFixedDelay(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void close() throws InterruptedException {
        ticks.shutdownNow();
        stop(1000);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String uid = backend.userOfToken(handshake.getFieldValue("Authorization"));
        if (uid == null) conn.close(CloseFrame.POLICY_VALIDATION, BackendServer.UNAUTHORIZED);
        else riders.put(conn, uid);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        riders.remove(conn);
        serviceSent.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m = JsonParser.parseString(message).getAsJsonObject();
        if (m.has("event") && "getRemainingServiceUpdates".equals(m.get("event").getAsString())) {
            serviceSent.remove(conn);
            pushService(conn);
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.err.println("backend socket: " + ex);
    }

    private void tick() {
        riders.forEach((conn, uid) -> {
            JsonObject vehicle;
            synchronized (backend) {
                vehicle = backend.rideVehicleState(uid);
            }
            if (vehicle != null) send(conn, BackendServer.obj("event", "rideLocation", "data", BackendServer.obj("vehicleData", vehicle)));
            pushService(conn);
        });
    }

    /** Sends the service state unless this rider already has it. */
    private void pushService(WebSocket conn) {
        JsonObject state;
        synchronized (backend) {
            state = serviceState(backend.serviceStart, backend.serviceEnd, LocalTime.now());
        }
        String key = state.get("isOpened").getAsBoolean() + "/" + state.get("isRemainingAlert").getAsBoolean();
        if (key.equals(serviceSent.put(conn, key))) return;
        send(conn, BackendServer.obj("event", "serviceUpdate", "data", state));
    }

    /** Without hours (start null) the service is always open. */
    static JsonObject serviceState(LocalTime start, LocalTime end, LocalTime now) {
        if (start == null) return BackendServer.obj("isOpened", true, "isRemainingAlert", false, "remainingTime", 0);
        boolean open = !now.isBefore(start) && now.isBefore(end);
        long remaining = open ? (end.toSecondOfDay() - now.toSecondOfDay() + 59) / 60 : 0;
        boolean alert = open && remaining <= CLOSING_ALERT_MIN;
        String message = open ? "Service closes at " + end : "Service opens at " + start;
        return BackendServer.obj("isOpened", open, "isRemainingAlert", alert, "remainingTime", remaining,
                "message", message, "startTime", start.toString(), "endTime", end.toString());
    }

    private void send(WebSocket conn, JsonObject message) {
        if (conn.isOpen()) conn.send(message.toString());
    }
}
