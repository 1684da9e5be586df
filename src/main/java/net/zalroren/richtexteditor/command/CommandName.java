package net.zalroren.richtexteditor.command;

/**
 * The editing commands of the rich text editor. Each name is the upper-cased name of the browser's
 * editing command (document.execCommand / queryCommandState), which the editor page reports the
 * states under.
 */
public enum CommandName {
    BOLD,
    ITALIC,
    UNDERLINE,
    SUBSCRIPT,
    SUPERSCRIPT,
    STRIKETHROUGH,
    FORECOLOR,
    BACKCOLOR,
    FONTNAME,
    FONTSIZE,
    FORMATBLOCK,
    JUSTIFYLEFT,
    JUSTIFYCENTER,
    JUSTIFYRIGHT,
    JUSTIFYFULL,
    INSERTUNORDEREDLIST,
    INSERTORDEREDLIST,
    INSERTHORIZONTALRULE,
    UNDO,
    REDO
}
