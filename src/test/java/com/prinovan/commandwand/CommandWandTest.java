/*
 * Each test joins its actions into lines on standard input, runs Main with the mod class and
 * checks the printed transcript. The tests cover the tab contents, the paged editor, saving on
 * Done, running commands on use and renaming on left-click. Main clears the open screen and makes
 * fresh players at the start of each run, so a test starts from the same state whatever ran before
 * it.
 */
package com.prinovan.commandwand;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

/** Each test plays the mod through the stand-in launcher, as a person would from the start command. */
class CommandWandTest {
    /**
     * Swaps System.in and System.out for in-memory streams, so Main reads the actions and prints
     * into printed. The finally puts the real streams back even if main throws, so later tests
     * print normally.
     */
    private static String play(List<String> actions) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Joining with newlines gives Main's readLine one action a line. An empty list gives empty
        // input, so Main only lists the tabs.
        System.setIn(new ByteArrayInputStream(String.join("\n", actions).getBytes(StandardCharsets.UTF_8)));
        // UTF-8 on both ends keeps the § colour codes intact when the bytes are turned back into a
        // string.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[] {CommandWandMod.class.getName()});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    private static String play(String... actions) throws Exception { return play(List.of(actions)); }

    /**
     * Each part must occur somewhere in out, in any order. The failure message is built only when
     * a part is missing and shows the whole transcript.
     */
    private static void assertShows(String out, String... parts) {
        for (String part : parts) assertTrue(out.contains(part), () -> "missing " + part + " in:\n" + out);
    }

    @Test
    void loadsTheWandIntoItsTab() throws Exception {
        // With no actions, the transcript starts with the tab listing, whose only item is the wand
        // stacking to 1.
        assertTrue(play().startsWith("Tab Command Wand:\n  Command Wand, stacks to 1\n"));
    }

    @Test
    void editorPagesKeepWhatWasTyped() throws Exception {
        // The first + gives page 1 a second box, and three more fill it to five; box 5 gets e. The
        // next + starts page 2, where type 1 reaches its first visible box, f. resize re-runs
        // init, so the later screens prove typed values survive a rebuild. On page 1, b lands in
        // box 2 between a and the empty boxes.
        assertShows(play("sneak-use", "screen", "type 1 a", "press +", "press +", "press +", "press +", "type 5 e", "press +", "type 1 f", "resize 640 360",
                        "press <", "type 2 b", "press >", "screen", "press <", "screen"),
                "Screen opened: Command Wand\nCommand Wand\nPage 1 / 10\n[]\n[+]\n[<] (inactive)\n[>] (inactive)\n",
                "Page 2 / 10\n[f]\n[+]\n[<]\n[>] (inactive)\n", "Page 1 / 10\n[a]\n[b]\n[]\n[]\n[e]\n[+]\n[<] (inactive)\n[>]\n");
        // One box to start plus 49 presses makes 50 boxes, 5 on each of 10 pages. On page 10 + is
        // hidden, so it is not drawn and pressing it prints Not pressed.
        List<String> actions = new ArrayList<>(List.of("sneak-use"));
        actions.addAll(Collections.nCopies(49, "press +"));
        actions.addAll(List.of("screen", "press +"));
        assertShows(play(actions), "Page 10 / 10\n[]\n[]\n[]\n[]\n[]\n[<]\n[>] (inactive)\n", "Not pressed: + is hidden or inactive.");
    }

    @Test
    void doneSavesTrimmedCommandsAndSwitchesOnTheWand() throws Exception {
        // Box 1 gets "  /say hi  " with its spaces, box 2 stays empty and box 3 holds time set
        // day. Done keeps 2 commands, trimmed, with the empty one dropped, and Output turns
        // showOutput off. The reopened editor shows the two commands packed into boxes 1 and 2.
        String out = play("sneak-use", "type 1   /say hi  ", "press +", "press +", "type 3 time set day", "press Output", "press Done", "wand",
                "sneak-use", "screen", "type 1 x", "press Cancel", "sneak-use", "type 1 y", "key 256", "wand");
        assertShows(out, "[chat] §aSaved 2 command(s) across pages.\nScreen closed.\n",
                "[/say hi]\n[time set day]\n[+]\n[<] (inactive)\n[>] (inactive)\n[Output: §cOFF]\n[Feedback: §aON]\n");
        // Both wand lines print the same tag and Saved appears only once, so neither Cancel nor
        // key 256 saved the typed x or y.
        assertEquals(2, out.split("Wand: Command Wand \\| tag \\{Commands:\\[\"/say hi\", \"time set day\"],showOutput:0b,showFeedback:1b}").length - 1, out);
        assertEquals(1, out.split("Saved").length - 1, out);
    }

    @Test
    void useRunsTheSavedCommandsAsThePlayer() throws Exception {
        // An untagged wand gives the setup hint. After Done on an empty editor, the tag holds an
        // empty Commands list and the hint is shorter. After two commands are saved, each runs on
        // the server without its leading slash, and the glint turns on.
        String out = play("use", "wand", "sneak-use", "press Done", "use", "wand", "sneak-use", "type 1 /say hi", "press +", "type 2 time set day", "press Done",
                "use", "wand", "sneak-use", "press Output", "press Feedback", "resize 640 360", "press Done", "use");
        assertShows(out, "[action bar] §cWand is empty! Shift+Right-Click to setup.\nWand: Command Wand | tag null | glint false\n",
                "[action bar] §cWand is empty!\nWand: Command Wand | tag {Commands:[],showOutput:1b,showFeedback:1b} | glint false\n",
                "[server] the player ran: say hi\n[chat] Output of /say hi\n[server] the player ran: time set day\n[chat] Output of /time set day\n"
                        + "[action bar] §aExecuted 2 command(s).\nWand: Command Wand | tag {Commands:[\"/say hi\", \"time set day\"],showOutput:1b,showFeedback:1b} | glint true\n");
        // With Output and Feedback switched off before Done, the last use prints only the server
        // lines: no command output in chat and no Executed count.
        assertTrue(out.endsWith("Screen closed.\n[server] the player ran: say hi\n[server] the player ran: time set day\n"), out);
    }

    @Test
    void leftClickRenamesTheWand() throws Exception {
        // Zap is saved by Done, Zip by key 257 after a resize and Zop by key 335. Key 256 leaves
        // Zop in place. A single space brings back the default name. Sixty x's come back as 50.
        String out = play("left-click block", "screen", "type 1 Zap", "press Done", "wand", "left-click air", "screen", "type 1 Zip", "resize 640 360", "key 257", "wand",
                "left-click air", "type 1 Zop", "key 335", "wand", "left-click air", "type 1 Nope", "key 256", "wand",
                "left-click air", "type 1  ", "press Done", "wand", "left-click air", "type 1 " + "x".repeat(60), "press Done", "wand");
        assertShows(out, "Cancelled: the block is not broken.\nScreen opened: Rename Command Wand\nRename Command Wand\n[Command Wand]\n[Done]\n[Cancel]\n",
                "Rename Command Wand\n[Zap]\n");
        // Each name is cut from after "Wand: " (6 characters) up to the first " | ".
        List<String> names = out.lines().filter(line -> line.startsWith("Wand: ")).map(line -> line.substring(6, line.indexOf(" | "))).toList();
        assertEquals(List.of("Zap", "Zip", "Zop", "Zop", "Command Wand", "x".repeat(50)), names);
        assertFalse(out.contains("The block was hit."));
    }
}
