/*
 * Stands in for the app's server (which cannot be had): welfare. The seven-day sign-in, the task
 * list with its rewards, rewarded videos, the activity centre, and the start-up messages
 * (update gift, book popup). Rewards are paid as red envelopes valid for seven days.
 */
package happybook.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WelfareApi {

    private static final int REWARD_DAYS = 7;

    private final Catalogue catalogue;
    private final Store store;
    private final Books books;

    WelfareApi(Catalogue catalogue, Store store, Books books) {
        this.catalogue = catalogue;
        this.store = store;
        this.books = books;
    }

    void register(Map<String, StubServer.Endpoint> routes) {
        routes.put("/index_sign", this::signState);
        routes.put("/check_sign", this::signIn);
        routes.put("/is_sign", this::isSigned);
        routes.put("/welfare_list", this::tasks);
        routes.put("/receive_welfare", this::claim);
        routes.put("/get_watch_times", this::watchTimes);
        routes.put("/get_watch_reward", this::watchReward);
        routes.put("/activity_center", this::activities);
        routes.put("/update_welfare", this::updateGift);
        routes.put("/popup_get", this::popup);
    }

    /** Day of the seven-day cycle (0 to 6) that a streak of this length ends on. */
    private int cycleDay(int streak) {
        return streak <= 0 ? 0 : (streak - 1) % catalogue.sign_rewards.size();
    }

    /**
     * {sign: [SignItem], sum_sign_balance, is_sign (1 signed today), continuity_num (days of the
     * current cycle signed)}.
     */
    private Object signState(Call call) throws ApiError {
        Store.User user = call.user();
        String today = Store.day(call.now);
        boolean signed = user.signDays.contains(today);
        int streak = Store.signStreak(user, today);
        int inCycle = streak == 0 ? 0 : cycleDay(streak) + 1;
        if (!signed && inCycle == catalogue.sign_rewards.size()) inCycle = 0;
        List<JsonObject> days = new ArrayList<>();
        int sum = 0;
        for (int i = 0; i < catalogue.sign_rewards.size(); i++) {
            int reward = catalogue.sign_rewards.get(i);
            sum += reward;
            days.add(Json.obj("name", "Day " + (i + 1), "balance", reward,
                    "is_sign", i < inCycle ? 1 : 0));
        }
        return Json.obj("sign", Json.array(days), "sum_sign_balance", sum, "is_sign", signed ? 1 : 0,
                "continuity_num", inCycle);
    }

    /** Signs in for today: {balance: the red envelope given, day: days signed in a row}. */
    private Object signIn(Call call) throws ApiError {
        Store.User user = call.user();
        String today = Store.day(call.now);
        if (user.signDays.contains(today)) throw ApiError.failed("You've checked in already!");
        user.signDays.add(today);
        int streak = Store.signStreak(user, today);
        int reward = catalogue.sign_rewards.get(cycleDay(streak));
        store.grantRedEnvelope(user, reward, "sign in", REWARD_DAYS, call.now);
        return Json.obj("balance", reward, "day", streak, "give_balance", Store.redEnvelope(user, call.now));
    }

    /** {is_sign, image}: the reader shows the sign-in picture while is_sign is 0. */
    private Object isSigned(Call call) throws ApiError {
        Store.User user = call.user();
        boolean signed = user.signDays.contains(Store.day(call.now));
        return Json.obj("is_sign", signed ? 1 : 0, "image", catalogue.image("sign_in"));
    }

    private int progress(Catalogue.Task task, Store.User user, String today) {
        switch (task.action) {
            case 6:
                return user.isTourist() ? 0 : 1;
            case 8:
                return user.tags.isEmpty() ? 0 : 1;
            case 5:
                return user.shelf.size();
            case 7: {
                Integer n = user.watchCount.get(today);
                return n == null ? 0 : n;
            }
            case 1:
                if ("read_time".equals(task.section)) return Store.readMinutes(user, today);
                int unlocked = 0;
                for (Store.Expense x : user.expenses) {
                    if ("chapter".equals(x.kind) && today.equals(Store.day(x.time))) unlocked++;
                }
                return unlocked;
            default:
                // Recharges and discount cards: no purchase ever reaches this stand-in.
                return 0;
        }
    }

    private static String claimKey(Catalogue.Task task, String today) {
        boolean daily = "today".equals(task.section) || "read_time".equals(task.section);
        return (daily ? today : "once") + ":" + task.id;
    }

    /** WelfareBean: status 1 taken, 0 reached and waiting to be taken, -1 not reached yet. */
    private JsonObject task(Catalogue.Task task, Store.User user, String today) {
        int speed = Math.min(task.reach_num, progress(task, user, today));
        int status = user.claimed.contains(claimKey(task, today)) ? 1 : speed >= task.reach_num ? 0 : -1;
        return Json.obj("id", task.id, "welfare_id", task.id, "name", task.name, "rule", task.rule,
                "action", task.action, "reach_num", task.reach_num, "speed", speed, "status", status,
                "balance", task.balance, "voucher", 0, "integral", 0);
    }

    /** {new, today, pay, read_time}: the task sections. */
    private Object tasks(Call call) throws ApiError {
        Store.User user = call.user();
        String today = Store.day(call.now);
        JsonObject sections = Json.obj("new", new ArrayList<>(), "today", new ArrayList<>(),
                "pay", new ArrayList<>(), "read_time", new ArrayList<>());
        for (Catalogue.Task t : catalogue.tasks) {
            sections.getAsJsonArray(t.section).add(task(t, user, today));
        }
        return sections;
    }

    /** Takes a reached task's reward (welfare_id) as a red envelope. */
    private Object claim(Call call) throws ApiError {
        Store.User user = call.user();
        Catalogue.Task task = catalogue.task(call.intParam("welfare_id", -1));
        if (task == null) throw ApiError.failed("No such task");
        String today = Store.day(call.now);
        String key = claimKey(task, today);
        if (user.claimed.contains(key)) throw ApiError.failed("Reward already received");
        if (progress(task, user, today) < task.reach_num) throw ApiError.failed("Task not finished yet");
        user.claimed.add(key);
        store.grantRedEnvelope(user, task.balance, task.name, REWARD_DAYS, call.now);
        return Json.obj("welfare_id", task.id, "balance", task.balance, "give_balance", Store.redEnvelope(user, call.now));
    }

    private int watchesLeft(Store.User user, String today) {
        Integer n = user.watchCount.get(today);
        return Math.max(0, catalogue.app.watch_reward_daily - (n == null ? 0 : n));
    }

    /** {remain}: rewarded videos the user may still watch today. */
    private Object watchTimes(Call call) throws ApiError {
        Store.User user = call.user();
        return Json.obj("remain", watchesLeft(user, Store.day(call.now)), "daily", catalogue.app.watch_reward_daily);
    }

    /**
     * A rewarded video was watched: pays its red envelope while today's allowance lasts.
     * {remain, give_balance (the user's red envelope total), reward}.
     */
    private Object watchReward(Call call) throws ApiError {
        Store.User user = call.user();
        String today = Store.day(call.now);
        if (watchesLeft(user, today) == 0) throw ApiError.failed("No more rewarded videos today");
        Integer n = user.watchCount.get(today);
        user.watchCount.put(today, (n == null ? 0 : n) + 1);
        int reward = catalogue.app.watch_reward_coins;
        store.grantRedEnvelope(user, reward, "rewarded video", REWARD_DAYS, call.now);
        return Json.obj("remain", watchesLeft(user, today), "give_balance", Store.redEnvelope(user, call.now),
                "reward", reward);
    }

    /** WelfareActivityBean list; with is_read_page_tip 1 only those meant for the reader. */
    private Object activities(Call call) {
        boolean readerOnly = call.intParam("is_read_page_tip", 0) == 1;
        List<JsonObject> items = new ArrayList<>();
        for (Catalogue.Activity a : catalogue.activities) {
            if (readerOnly && a.read_page_tip != 1) continue;
            String img = catalogue.image("activity_" + a.id);
            items.add(Json.obj(
                    "id", a.id,
                    "name", a.name,
                    "desc", a.desc,
                    "action", a.action,
                    "btn_name", a.btn_name,
                    "img", img,
                    "web_url", a.url == null ? "" : catalogue.page_base + a.url,
                    "params_data", Json.GSON.toJsonTree(a.params),
                    "is_read_page_tip", a.read_page_tip,
                    "read_page_img", img,
                    "read_page_url", a.url == null ? "" : catalogue.page_base + a.url));
        }
        return items;
    }

    /** The gift for users of the new version, once per user: {describe}. */
    private Object updateGift(Call call) throws ApiError {
        Store.User user = call.user();
        int amount = catalogue.app.update_gift;
        if (user.claimed.add("once:update_gift")) {
            store.grantRedEnvelope(user, amount, "update gift", REWARD_DAYS, call.now);
            return Json.obj("describe", "Thanks for updating! A " + amount + "-coin red envelope has been added to your account.",
                    "balance", amount);
        }
        return Json.obj("describe", "Your update gift has already been added to your account.", "balance", 0);
    }

    /**
     * BookRecommendBean for the start-up popup, once a day: the first editor's pick the user has
     * not opened. Nothing to show: refused.
     */
    private Object popup(Call call) throws ApiError {
        Store.User user = call.user();
        String today = Store.day(call.now);
        if (!user.claimed.add(today + ":popup")) throw ApiError.failed("Already shown today");
        List<Integer> picks = catalogue.modules.get("EDITOR'S PICK");
        for (Catalogue.Book b : books.byIds(picks == null ? new ArrayList<>() : picks)) {
            if (user.reading.containsKey(b.id)) continue;
            return Json.obj("banner", true, "book_id", String.valueOf(b.id),
                    "chapter_id", String.valueOf(b.chapters.get(0).id), "title", b.name,
                    "description", b.description, "img", catalogue.image("book_" + b.id), "show_time", 5);
        }
        user.claimed.remove(today + ":popup");
        throw ApiError.failed("Nothing to recommend");
    }
}
