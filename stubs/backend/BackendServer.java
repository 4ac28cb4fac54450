/*
 * Stand-in for the app's backend, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * serves the four paths HttpManager posts to, from the events it recorded and its settings file,
 * stubs/backend.properties. Run it with: mvn -B -q compile exec:java -Dexec.mainClass=backend.BackendServer
 */
package backend;

import com.cocos.game.http.DateUtils;
import com.cocos.game.http.EventBean;
import com.cocos.game.http.ResponseBean;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class BackendServer {
    private final Properties settings = new Properties();
    private final List<EventBean> events = new ArrayList<>();
    private final Gson gson = new Gson();

    private interface Handler {
        ResponseBean handle(EventBean request);
    }

    public BackendServer() throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream("stubs/backend.properties"), StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in on " + new BackendServer().start());
    }

    /**
     * Starts serving and returns the base URL.
     */
    public String start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", limit("port")), 0);
        serve(server, "/updateEventMethod", this::updateEvent);
        serve(server, "/getConfigInfo", request -> configInfo());
        serve(server, "/getIncomeByDevice", this::incomeByDevice);
        serve(server, "/checkAdLoadMethod", this::checkAdLoad);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * The events recorded for one device, oldest first.
     */
    public List<EventBean> events(String androidId) {
        List<EventBean> found = new ArrayList<>();
        synchronized (events) {
            for (EventBean event : events) {
                if (event.getAndroidId().equals(androidId)) found.add(event);
            }
        }
        return found;
    }

    private void serve(HttpServer server, String path, Handler handler) {
        server.createContext(path, exchange -> {
            EventBean request = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), EventBean.class);
            ResponseBean response;
            if (request.getAndroidId() == null && !path.equals("/getConfigInfo")) {
                response = response(1, "缺少androidId");
            } else {
                response = handler.handle(request);
            }
            byte[] body = gson.toJson(response).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private int limit(String name) {
        return Integer.parseInt(settings.getProperty(name).trim());
    }

    private static String today() {
        return DateUtils.getFormatDayTime(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    private static ResponseBean response(int code, String msg) {
        ResponseBean response = new ResponseBean();
        response.setCode(code);
        response.setMsg(msg);
        if (code == 0) response.setData(response.new DataBean());
        return response;
    }

    private ResponseBean updateEvent(EventBean event) {
        event.setDayTime(today());
        event.setCreateTime(System.currentTimeMillis());
        synchronized (events) {
            events.add(event);
        }
        return response(0, "ok");
    }

    private ResponseBean configInfo() {
        ResponseBean response = response(0, "ok");
        ResponseBean.DataBean data = response.getData();
        data.setIpDeviceCount(limit("ipDeviceCount"));
        data.setDeviceIpCount(limit("deviceIpCount"));
        data.setDeviceAdCount(limit("deviceAdCount"));
        data.setDeviceDayCount(limit("deviceDayCount"));
        data.setDeviceTimeCount(limit("deviceTimeCount"));
        return response;
    }

    /**
     * Counts the shown ads (load state 1) of the day asked for and of all days, and sums their
     * eCPM in yuan.
     */
    private ResponseBean incomeByDevice(EventBean request) {
        ResponseBean response = response(0, "ok");
        ResponseBean.DataBean data = response.getData();
        data.setAndroidId(request.getAndroidId());
        data.setDayTime(request.getDayTime());
        for (EventBean event : events(request.getAndroidId())) {
            if (event.getAdLoadState() != 1) continue;
            data.setAllCount(data.getAllCount() + 1);
            data.setAllIncome(data.getAllIncome() + event.geteCpm() / 100000f);
            if (event.getDayTime().equals(request.getDayTime())) {
                data.setTodayCount(data.getTodayCount() + 1);
                data.setTodayIncome(data.getTodayIncome() + event.geteCpm() / 100000f);
            }
        }
        return response;
    }

    /**
     * An ad may load unless the device's shown ads today reached deviceAdCount, or its last shown
     * ad is fewer than deviceTimeCount seconds old.
     */
    private ResponseBean checkAdLoad(EventBean request) {
        String today = today();
        int todayCount = 0;
        long lastShown = 0;
        for (EventBean event : events(request.getAndroidId())) {
            if (event.getAdLoadState() != 1) continue;
            if (event.getDayTime().equals(today)) todayCount++;
            lastShown = event.getCreateTime();
        }
        ResponseBean response;
        if (todayCount >= limit("deviceAdCount")) {
            response = response(0, "今日广告次数已达上限");
        } else if (System.currentTimeMillis() - lastShown < limit("deviceTimeCount") * 1000L) {
            response = response(0, "广告观看过于频繁，请" + limit("deviceTimeCount") + "秒后再试");
        } else {
            response = response(0, "ok");
            response.getData().setNeedLoad(true);
        }
        return response;
    }
}
