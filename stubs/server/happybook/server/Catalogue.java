/*
 * Stands in for the app's server (which cannot be had): the catalogue read from catalogue.json,
 * with lookups by id. It does not change while the server runs; what users do is kept in Store.
 */
package happybook.server;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Catalogue {

    String image_base;
    String page_base;
    String video_base;
    String upload_base;
    App app;
    List<Book> books = new ArrayList<>();
    List<Series> series = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    Map<String, List<Integer>> modules = new LinkedHashMap<>();
    Free free;
    Search search;
    List<Product> products = new ArrayList<>();
    List<Gift> gifts = new ArrayList<>();
    List<Integer> sign_rewards = new ArrayList<>();
    List<Task> tasks = new ArrayList<>();
    List<Activity> activities = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    SplashAd splash_ad;

    static final class App {
        int version_num;
        String is_force;
        int is_red_upgrade;
        String description;
        String upgrade_url;
        String created_at;
        String about;
        Map<String, String> contact = new LinkedHashMap<>();
        List<String> blocked_countries = new ArrayList<>();
        Map<String, Integer> ads = new LinkedHashMap<>();
        int new_user_coins;
        int new_user_red_envelope;
        int update_gift;
        int watch_reward_daily;
        int watch_reward_coins;
        int read_goal_minutes;
        int token_days;
    }

    static final class Cover {
        String color;
        String word;
    }

    static final class Book {
        int id;
        String name;
        String author;
        String lang;
        int sex;
        int status;
        String category;
        String tags;
        int boutique;
        int erotica;
        String created;
        int clicks;
        int likes;
        int sales;
        Cover cover;
        String description;
        List<Chapter> chapters = new ArrayList<>();

        Chapter chapter(int chapterId) {
            for (Chapter c : chapters) {
                if (c.id == chapterId) return c;
            }
            return null;
        }

        int indexOf(Chapter chapter) {
            return chapters.indexOf(chapter);
        }

        int words() {
            int sum = 0;
            for (Chapter c : chapters) sum += c.words("en".equals(lang));
            return sum;
        }

        boolean hasPaidChapters() {
            for (Chapter c : chapters) {
                if (c.price > 0) return true;
            }
            return false;
        }
    }

    static final class Chapter {
        int id;
        String title;
        int price;
        String text;

        /** English text counts words, Chinese text counts characters other than spaces. */
        int words(boolean english) {
            String t = text.trim();
            if (english) return t.isEmpty() ? 0 : t.split("\\s+").length;
            return t.replaceAll("\\s", "").length();
        }
    }

    static final class Series {
        int id;
        String name;
        int sex;
        int status;
        int book_id;
        Cover cover;
        String description;
        List<Episode> episodes = new ArrayList<>();

        Episode episode(int episodeId) {
            for (Episode e : episodes) {
                if (e.id == episodeId) return e;
            }
            return null;
        }
    }

    static final class Episode {
        int id;
        String title;
        int duration;
        int price;
    }

    static final class Banner {
        int id;
        int place;
        int sex;
        String type;
        String name;
        int book_id;
        String url;
        Cover cover;
    }

    static final class Free {
        List<Integer> boy = new ArrayList<>();
        List<Integer> girl = new ArrayList<>();
        List<Integer> recommend = new ArrayList<>();
    }

    static final class Search {
        @SerializedName("default")
        String defaultWord;
        List<HotWord> hot = new ArrayList<>();
    }

    static final class HotWord {
        String name;
        int book_id;
    }

    static final class Product {
        String good_id;
        double price;
        int coin;
        int giving;
        int grade_type;
        String describe;
        int hot;
        int newcomer;
        int discount;
        int discount_days;
    }

    static final class Gift {
        int id;
        String name;
        int price;
        Cover cover;
    }

    static final class Task {
        int id;
        /** "new" (once), "today" (daily), "pay" (once), "read_time" (daily reading tiers). */
        String section;
        String name;
        int action;
        int reach_num;
        int balance;
        String rule;
    }

    static final class Activity {
        int id;
        String name;
        String desc;
        int action;
        String btn_name;
        String url;
        Map<String, String> params = new LinkedHashMap<>();
        int read_page_tip;
        Cover cover;
    }

    static final class Notice {
        int id;
        String title;
        @SerializedName("abstract")
        String summary;
        String content;
    }

    static final class SplashAd {
        int id;
        int type;
        int book_id;
        String url;
        int show_time;
        Cover cover;
    }

    static Catalogue load(Path file) throws IOException {
        String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
        // JsonParser reads leniently, so the comment lines at the top of the file are allowed.
        Catalogue catalogue = new Gson().fromJson(JsonParser.parseString(text), Catalogue.class);
        return catalogue;
    }

    Book book(int id) {
        for (Book b : books) {
            if (b.id == id) return b;
        }
        return null;
    }

    Book book(String id) {
        return book(Call.toInt(id, -1));
    }

    /** The book a chapter id belongs to, or null. */
    Book bookOfChapter(int chapterId) {
        for (Book b : books) {
            if (b.chapter(chapterId) != null) return b;
        }
        return null;
    }

    Series series(int id) {
        for (Series s : series) {
            if (s.id == id) return s;
        }
        return null;
    }

    Product product(String goodId) {
        for (Product p : products) {
            if (p.good_id.equals(goodId)) return p;
        }
        return null;
    }

    Gift gift(int id) {
        for (Gift g : gifts) {
            if (g.id == id) return g;
        }
        return null;
    }

    Task task(int id) {
        for (Task t : tasks) {
            if (t.id == id) return t;
        }
        return null;
    }

    Notice notice(int id) {
        for (Notice n : notices) {
            if (n.id == id) return n;
        }
        return null;
    }

    String image(String name) {
        return image_base + name + ".png";
    }

    /** Every placeholder picture the server can draw, by the name used in /img/NAME.png. */
    Map<String, Cover> images() {
        Map<String, Cover> images = new LinkedHashMap<>();
        for (Book b : books) images.put("book_" + b.id, b.cover);
        for (Series s : series) images.put("series_" + s.id, s.cover);
        for (Banner b : banners) images.put("banner_" + b.id, b.cover);
        for (Gift g : gifts) images.put("gift_" + g.id, g.cover);
        for (Activity a : activities) images.put("activity_" + a.id, a.cover);
        if (splash_ad != null) images.put("splash_" + splash_ad.id, splash_ad.cover);
        Cover sign = new Cover();
        sign.color = "#FC725F";
        sign.word = "SIGN";
        images.put("sign_in", sign);
        Cover avatar = new Cover();
        avatar.color = "#9E9E9E";
        avatar.word = "READER";
        images.put("avatar", avatar);
        return images;
    }
}
