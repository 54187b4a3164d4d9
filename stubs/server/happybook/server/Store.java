/*
 * Stands in for the app's server (which cannot be had): everything users do, kept in memory for
 * the life of the server: accounts, coins and red envelopes, shelves, reading progress,
 * purchases, orders, sign-ins, tasks, favourite series, feedback. Callers hold the store's lock
 * (StubServer runs each request inside synchronized (store)).
 */
package happybook.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Store {

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class User {
        int id;
        String nickname;
        String avatar;
        String sex = "0";
        String loginStyle;
        String googleId = "";
        String email = "";
        String deviceId = "";
        String linkId = "";
        long createdAt;
        long lastOpen;
        String lastSplashDay = "";
        int balance;
        int integral;
        int autoBuy;
        boolean eroticaAccepted;
        String tags = "";
        final Set<Integer> autoBuyBooks = new HashSet<>();
        final List<RedEnvelope> redEnvelopes = new ArrayList<>();
        /** Book id to the time it was added, oldest first. */
        final LinkedHashMap<Integer, Long> shelf = new LinkedHashMap<>();
        /** Book id to where the user last read it. */
        final LinkedHashMap<Integer, Reading> reading = new LinkedHashMap<>();
        final Set<Integer> boughtChapters = new HashSet<>();
        final Set<Integer> boughtEpisodes = new HashSet<>();
        final List<Expense> expenses = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        /** Day (yyyy-MM-dd) to seconds read that day. */
        final Map<String, Integer> readSeconds = new HashMap<>();
        final TreeSet<String> signDays = new TreeSet<>();
        /** Day to rewarded videos watched that day. */
        final Map<String, Integer> watchCount = new HashMap<>();
        /** Things given or shown once a day or once ever: "day:what" or "once:what". */
        final Set<String> claimed = new HashSet<>();
        /** Series id to the time it was added to favourites, oldest first. */
        final LinkedHashMap<Integer, Long> videoShelf = new LinkedHashMap<>();
        /** Series id to the last episode watched. */
        final LinkedHashMap<Integer, Viewing> viewing = new LinkedHashMap<>();
        final List<Feedback> feedback = new ArrayList<>();
        final Set<Integer> readNotices = new HashSet<>();

        boolean isTourist() {
            return "tourist".equals(loginStyle);
        }
    }

    static final class RedEnvelope {
        int id;
        int amount;
        int surplus;
        String source;
        long createdAt;
        long deadline;
    }

    static final class Reading {
        int chapterId;
        long time;
    }

    static final class Viewing {
        int episodeId;
        long time;
    }

    static final class Expense {
        int id;
        /** "chapter", "episode" or "reward". */
        String kind;
        int bookId;
        int chapterId;
        int videoId;
        int episodeId;
        int giftId;
        int coins;
        int redEnvelope;
        long time;
    }

    static final class Order {
        int id;
        String orderId;
        String orderNum;
        String goodId;
        String realPrice;
        String currency;
        String bookId;
        int videoId;
        int episodeId;
        String pageSource;
        /** 3 unpaid: waiting for the store's purchase; 1 paid: a purchase was reported for it. */
        int status;
        /** Google Play's token of the purchase that paid the order. */
        String purchaseToken;
        long createdAt;
    }

    static final class Feedback {
        int id;
        String type;
        String content;
        String contact;
        String bookId;
        String chapterId;
        final List<String> images = new ArrayList<>();
        long time;
    }

    static final class Reward {
        int userId;
        int giftId;
        int bookId;
        long time;
    }

    /** A call the app only reports (clicks, opens, device tokens), as it came. */
    static final class Event {
        final String path;
        final int userId;
        final Map<String, String> params;
        final long time;

        Event(String path, int userId, Map<String, String> params, long time) {
            this.path = path;
            this.userId = userId;
            this.params = new HashMap<>(params);
            this.time = time;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextRecordId = 1;
    /** Book id to clicks made on this server, on top of the catalogue's count. */
    final Map<Integer, Integer> clicks = new HashMap<>();
    /** Book id to chapters sold on this server, on top of the catalogue's count. */
    final Map<Integer, Integer> sales = new HashMap<>();
    /** Book id to users who added it to their shelf on this server. */
    final Map<Integer, Integer> collections = new HashMap<>();
    /** Search word to how often it was searched. */
    final Map<String, Integer> searches = new HashMap<>();
    final List<Reward> rewards = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    /** Pictures users uploaded (feedback), by the name they are served under at /upload/NAME. */
    final Map<String, byte[]> uploads = new HashMap<>();

    User newUser(String loginStyle, long now) {
        User user = new User();
        user.id = nextUserId++;
        user.loginStyle = loginStyle;
        user.nickname = ("tourist".equals(loginStyle) ? "Guest" : "Reader") + user.id;
        user.createdAt = now;
        users.put(user.id, user);
        return user;
    }

    void remove(User user) {
        users.remove(user.id);
    }

    User user(int id) {
        return users.get(id);
    }

    User userByGoogleId(String googleId) {
        for (User u : users.values()) {
            if (!googleId.isEmpty() && googleId.equals(u.googleId)) return u;
        }
        return null;
    }

    User touristByDevice(String deviceId) {
        for (User u : users.values()) {
            if (u.isTourist() && !deviceId.isEmpty() && deviceId.equals(u.deviceId)) return u;
        }
        return null;
    }

    int nextId() {
        return nextRecordId++;
    }

    void grantRedEnvelope(User user, int amount, String source, int days, long now) {
        if (amount <= 0) return;
        RedEnvelope r = new RedEnvelope();
        r.id = nextId();
        r.amount = amount;
        r.surplus = amount;
        r.source = source;
        r.createdAt = now;
        r.deadline = now + days * 86_400_000L;
        user.redEnvelopes.add(r);
    }

    /** Red envelope coins not yet spent nor expired. */
    static int redEnvelope(User user, long now) {
        int sum = 0;
        for (RedEnvelope r : user.redEnvelopes) {
            if (r.deadline > now) sum += r.surplus;
        }
        return sum;
    }

    /**
     * Takes cost from the user, red envelopes first (those ending soonest first), then coins, and
     * records the expense. Returns false, taking nothing, when both together fall short.
     */
    boolean spend(User user, int cost, Expense expense, long now) {
        int red = redEnvelope(user, now);
        if (red + user.balance < cost) return false;
        int fromRed = Math.min(red, cost);
        int left = fromRed;
        List<RedEnvelope> open = new ArrayList<>();
        for (RedEnvelope r : user.redEnvelopes) {
            if (r.deadline > now && r.surplus > 0) open.add(r);
        }
        open.sort((a, b) -> Long.compare(a.deadline, b.deadline));
        for (RedEnvelope r : open) {
            int take = Math.min(r.surplus, left);
            r.surplus -= take;
            left -= take;
        }
        user.balance -= cost - fromRed;
        expense.id = nextId();
        expense.coins = cost - fromRed;
        expense.redEnvelope = fromRed;
        expense.time = now;
        user.expenses.add(expense);
        return true;
    }

    static int count(Map<Integer, Integer> counts, int key) {
        Integer n = counts.get(key);
        return n == null ? 0 : n;
    }

    static void add(Map<Integer, Integer> counts, int key, int amount) {
        counts.put(key, count(counts, key) + amount);
    }

    static String day(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
                .toLocalDate().toString();
    }

    static String dateTime(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
                .format(DATE_TIME);
    }

    static String yesterday(String day) {
        return LocalDate.parse(day).minusDays(1).toString();
    }

    /** Days signed in a row, ending today, or ending yesterday when today is not signed yet. */
    static int signStreak(User user, String today) {
        String day = user.signDays.contains(today) ? today : yesterday(today);
        int streak = 0;
        while (user.signDays.contains(day)) {
            streak++;
            day = yesterday(day);
        }
        return streak;
    }

    static int readMinutes(User user, String day) {
        Integer seconds = user.readSeconds.get(day);
        return seconds == null ? 0 : seconds / 60;
    }
}
