/*
 * Turns string keys into translation components and shortens a component to a given width.
 * Shortening walks the component's styled parts through a visitor lambda, trims each part from its
 * end until it fits the width left, and appends it to a new component. The running state lives in
 * a small holder object that the lambda writes to.
 */
package xaero.lib.common.util;

import java.util.Optional;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

public class ComponentUtils {
    /**
     * The result has the same length and order as the input, so an empty array gives an empty
     * array.
     */
    public static ITextComponent[] convertFromStrings(String[] componentStrings) {
        ITextComponent[] result = new ITextComponent[componentStrings.length];
        for (int i = 0; i < componentStrings.length; i++)
            result[i] = new TranslationTextComponent(componentStrings[i]);
        return result;
    }

    /**
     * Holder for the lambda's running state, since locals captured by a lambda can't be
     * reassigned.
     */
    private static class ShorteningProgress{
        private TextComponent shortenedComponent = new StringTextComponent("");
        private int widthSoFar = 0;
        /**
         * Once set, every later part is skipped.
         */
        private boolean widthReached = false;
    }
    public static ITextComponent shortenComponent(FontRenderer font, ITextComponent component, int width) {
        // A component that already fits comes back as the same object.
        if(font.func_238414_a_(component) <= width)
            return component;
        ShorteningProgress shorteningProgress = new ShorteningProgress();
        component.func_230439_a_((style, part) -> {
            if(shorteningProgress.widthReached)
                return Optional.empty();
            int partWidth;
            ITextComponent wholePartComponent;
            // drop characters from the end of the part until it fits in the remaining width
            do {
                wholePartComponent = new StringTextComponent(part).func_240703_c_(style);
                partWidth = font.func_238414_a_(wholePartComponent);
                if(part.isEmpty())
                    break;
                // Uses >= so an exact fit also ends the walk: with width 50, 40 used and a part 10
                // wide, the part is kept whole but later parts are dropped.
                if(shorteningProgress.widthSoFar + partWidth >= width)
                    shorteningProgress.widthReached = true;
                if(shorteningProgress.widthSoFar + partWidth > width)
                    part = part.substring(0, part.length() - 1);
                else
                    break;
            } while(true);
            // A part trimmed to empty is still appended, with zero width.
            shorteningProgress.shortenedComponent.func_150253_a().add(wholePartComponent);
            shorteningProgress.widthSoFar += partWidth;
            return Optional.empty();
        }, Style.field_240709_b_.func_240712_a_(TextFormatting.WHITE));
        return shorteningProgress.shortenedComponent;
    }
}
