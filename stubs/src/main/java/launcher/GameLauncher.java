// Stand-in for the Minecraft game's start (not served by any registry here): makes the client with
// a player in a world, has the stand-in Fabric Loader start the mods, then plays the game's part
// from commands on standard input, one a line.
package launcher;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class GameLauncher
{
    private static final String USAGE = "commands: key <letter>, tick [n], hud, effects, config, screen,"
            + " click <i>, slide <i> <0-1>, type <i> <text>, esc";

    private final PrintStream out;
    private final class_332 drawContext;
    private final class_310 client = new class_310();

    public GameLauncher(PrintStream out)
    {
        this.out         = out;
        this.drawContext = new class_332(out);
        FabricLoader loader = FabricLoader.getInstance();
        for (String id : loader.modIds()) class_2561.loadLanguage(id);
        for (ClientModInitializer mod : loader.getEntrypoints("client", ClientModInitializer.class))
            mod.onInitializeClient();
    }

    public static void main(String[] args) throws IOException
    {
        GameLauncher game = new GameLauncher(System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) game.run(line.trim());
    }

    public void run(String line)
    {
        String[] words = line.split(" +", 3);
        try
        {
            switch (words[0])
            {
                case "key" -> pressKey(words[1]);
                case "tick" ->
                {
                    int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    // Runs only the END_CLIENT_TICK listeners; the game's tick also moves the
                    // world and its entities on, which nothing here does.
                    for (int i = 0; i < ticks; i++)
                        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(l -> l.onEndTick(client));
                }
                case "hud" -> HudRenderCallback.EVENT.listeners().forEach(l -> l.onHudRender(drawContext, 0));
                case "effects" -> printEffects();
                case "config" ->
                {
                    // Opens each mod's screen over the game, as Mod Menu does from its list
                    for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class))
                    {
                        // Passes null as the parent, where Mod Menu passes its own list screen.
                        client.method_1507(api.getModConfigScreenFactory().create(null));
                        renderScreen();
                    }
                }
                case "screen" -> renderScreen();
                case "click", "slide", "type" -> useWidget(words);
                case "esc" -> openScreen().method_25419();
                default -> out.println(USAGE);
            }
        }
        catch (IllegalStateException e)
        {
            out.println(e.getMessage());
        }
        catch (IndexOutOfBoundsException | NumberFormatException e)
        {
            out.println(USAGE);
        }
    }

    // ── Game ─────────────────────────────────────────────────────────────────

    private void pressKey(String name)
    {
        if (name.length() != 1 || !Character.isLetter(name.charAt(0)))
        {
            out.println(USAGE);
            return;
        }
        // GLFW's code for a letter key is the upper-case letter's own code
        for (class_304 key : client.pressKey(Character.toUpperCase(name.charAt(0))))
            out.println("pressed " + key);
    }

    private void printEffects()
    {
        if (client.field_1724.effects().isEmpty()) out.println("effects: none");
        for (class_1293 effect : client.field_1724.effects()) out.println("effect " + effect);
    }

    // ── Screens ──────────────────────────────────────────────────────────────

    private class_437 openScreen()
    {
        if (client.screen() == null) throw new IllegalStateException("no screen is open");
        return client.screen();
    }

    private void renderScreen()
    {
        openScreen().method_25394(drawContext, 0, 0, 0);
    }

    private void useWidget(String[] words)
    {
        class_339 widget = openScreen().widgets().get(Integer.parseInt(words[1]));
        // The game gives no input to an inactive widget
        if (!widget.field_22763) throw new IllegalStateException("widget " + words[1] + " is disabled");
        if (words[0].equals("click") && widget instanceof class_4185 button) button.press();
        else if (words[0].equals("slide") && widget instanceof class_357 slider)
            slider.slide(Double.parseDouble(words[2]));
        else if (words[0].equals("type") && widget instanceof class_342 field)
            field.method_1852(words.length > 2 ? words[2] : "");
        else throw new IllegalStateException("widget " + words[1] + " takes no " + words[0]);
    }
}
