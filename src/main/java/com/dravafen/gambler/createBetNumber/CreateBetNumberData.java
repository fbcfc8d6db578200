/*
 * Builds random test tickets for games 1 to 8 and writes them into number files, one file per
 * game, plus a control file naming those files. The public methods fix the game, play and bet
 * mode, or fall back to every play in PLAYS and every mode in MODES. create turns each game into a
 * Callable that loops over plays, modes and the ticket count and calls numbers for each line. It
 * then runs those callables on a thread pool and adds up the lines each one wrote.
 */
package com.dravafen.gambler.createBetNumber;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Writes random bet tickets into number files, and a control file that lists them.
 * A ticket is one line: game|play|bet mode|numbers.
 */
public class CreateBetNumberData {

    /**
     * Both folders are relative to the working folder and must already exist, since nothing here
     * creates them and Files.write fails on a missing folder.
     */
    public static final String CONTROL_DIR = "number\\control\\";
    public static final String NUMBER_DIR = "number\\number\\";

    /**
     * Number pools of games 1 to 8, in the window's order: a ticket draws each part's count of
     * distinct numbers from low to high, sorted; parts are joined by "+".
     */
    private static final int[][][] POOLS = {
        { { 7, 1, 36 } },                           // 36选7
        { { 5, 1, 26 } },                           // 26选5
        { { 2, 1, 36 } },                           // 好彩36
        { { 2, 1, 26 } },                           // 好彩26
        { { 6, 1, 33 }, { 1, 1, 16 } },             // 双色球
        { { 1, 0, 9 }, { 1, 0, 9 }, { 1, 0, 9 } },  // 3D
        { { 5, 1, 20 } },                           // 快乐十分
        { { 1, 1, 36 } },                           // 好彩1
    };
    private static final int[] PLAYS = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 255 };
    private static final int[] MODES = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 };

    /**
     * Used by every writer thread at once; java.util.Random allows concurrent use.
     */
    private final Random random = new Random();

    public String Createbetnumber(int gameid, int playid, int betmod, int ticketnum, String filename) throws Exception {
        return create(new int[] { gameid }, new int[] { playid }, new int[] { betmod }, ticketnum, filename, false);
    }

    /**
     * Uses every bet mode, so ticketnum 3 gives 14 × 3 = 42 lines.
     */
    public String Createbetnumber(int gameid, int playid, int ticketnum, String filename) throws Exception {
        return create(new int[] { gameid }, new int[] { playid }, MODES, ticketnum, filename, false);
    }

    /**
     * Uses every play and every mode, so each unit of ticketnum adds 11 × 14 = 154 lines.
     */
    public String Createbetnumber(int gameid, int ticketnum, String filename) throws Exception {
        return create(new int[] { gameid }, PLAYS, MODES, ticketnum, filename, false);
    }

    /** Every game, play and bet mode, a thread per game. */
    public String CreatebetnumberMorethread(int ticketnum, String filename) throws Exception {
        int[] games = new int[POOLS.length];
        for (int i = 0; i < games.length; i++) {
            games[i] = i + 1;
        }
        // For example, ticketnum 2 gives 8 files of 11 × 14 × 2 = 308 lines each, 2464 lines in
        // all.
        return create(games, PLAYS, MODES, ticketnum, filename, true);
    }

    /**
     * Writes one number file a game and the control file; a control file of that name deletes the
     * number files it listed first.
     */
    private String create(int[] games, final int[] plays, final int[] modes, final int ticketnum, String filename,
            boolean threads) throws Exception {
        File control = new File(CONTROL_DIR, filename);
        if (control.exists()) {
            // Number files listed by an earlier control file of the same name are deleted; a
            // delete that fails is ignored.
            for (String old : Files.readAllLines(control.toPath(), StandardCharsets.UTF_8)) {
                new File(NUMBER_DIR, old).delete();
            }
        }
        List<String> names = new ArrayList<String>();
        List<Callable<Integer>> writers = new ArrayList<Callable<Integer>>();
        for (final int game : games) {
            // For filename "run" and game 5 this is "run_5.txt".
            final String name = filename + "_" + game + ".txt";
            names.add(name);
            writers.add(new Callable<Integer>() {
                public Integer call() throws Exception {
                    List<String> tickets = new ArrayList<String>();
                    for (int play : plays) {
                        for (int mode : modes) {
                            for (int i = 0; i < ticketnum; i++) {
                                tickets.add(game + "|" + play + "|" + mode + "|" + numbers(game));
                            }
                        }
                    }
                    Files.write(new File(NUMBER_DIR, name).toPath(), tickets, StandardCharsets.UTF_8);
                    return tickets.size();
                }
            });
        }
        // The threaded case uses one thread per game; otherwise a single thread runs the writers
        // one after another.
        ExecutorService pool = Executors.newFixedThreadPool(threads ? games.length : 1);
        int count = 0;
        try {
            // invokeAll waits for every writer, and get rethrows a writer's failure, so the
            // control file below is written only when every number file was written.
            for (Future<Integer> written : pool.invokeAll(writers)) {
                count += written.get();
            }
        } finally {
            pool.shutdown();
        }
        Files.write(control.toPath(), names, StandardCharsets.UTF_8);
        return "生成完成：控制文件" + filename + "，号码文件" + names.size() + "个，投注号码" + count + "注";
    }

    /** One ticket's numbers for the game, drawn from its pools. */
    private String numbers(int game) {
        StringBuilder sb = new StringBuilder();
        // A game outside 1 to 8 throws ArrayIndexOutOfBoundsException here.
        for (int[] part : POOLS[game - 1]) {
            List<Integer> pool = new ArrayList<Integer>();
            for (int n = part[1]; n <= part[2]; n++) {
                pool.add(n);
            }
            Collections.shuffle(pool, random);
            // The first part[0] entries of the shuffled range form a draw without repeats; sorting
            // the sub-list view reorders them in place.
            List<Integer> drawn = pool.subList(0, part[0]);
            Collections.sort(drawn);
            if (sb.length() > 0) {
                sb.append('+');
            }
            for (int i = 0; i < drawn.size(); i++) {
                // Numbers get two digits when the pool reaches 10 or more, so game 5 gives a line
                // like "02,05,11,19,23,30+07" and game 6 gives "3+0+7".
                sb.append(i > 0 ? "," : "").append(part[2] < 10 ? "" + drawn.get(i) : String.format("%02d", drawn.get(i)));
            }
        }
        return sb.toString();
    }
}
