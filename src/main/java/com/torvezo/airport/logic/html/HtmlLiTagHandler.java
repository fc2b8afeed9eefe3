/*
 * Html.fromHtml hands unknown tags to a TagHandler; replaceLiTags renames li to customnli so list
 * items reach handleTag and become bullets.
 */
package com.torvezo.airport.logic.html;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlLiTagHandler implements Html.TagHandler
{
    public static String replaceLiTags(String data)
    {
        if (data == null)
            return null;

        data = data.replace("<li", "<customnli");
        data = data.replace("</li>", "</customnli>");

        return data;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader)
    {
        if ((tag.equalsIgnoreCase("li") || tag.equalsIgnoreCase("customnli")) && opening)
        {
            // Closing tags add nothing, so each item becomes a newline, a bullet and a space, then
            // its text.
            output.append("\n\u2022 ");
        }
    }
}
