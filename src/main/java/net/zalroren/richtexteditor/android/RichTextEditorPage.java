/*
 * Holds the editor page as one HTML string that RichTextEditor loads into its WebView. The page
 * has a single contenteditable div. Each toolbar function goes through exec, which focuses that
 * div, runs document.execCommand and then calls changed. changed pushes innerHTML to
 * android.htmlChanged and the command states to android.commandStatesChanged. Typing sends the
 * same report through the input listener, while a selection move sends only the states. The script
 * ends by calling android.editorLoaded, the Java side's signal that every function above already
 * exists.
 */
package net.zalroren.richtexteditor.android;

/**
 * The editor page RichTextEditor loads: an editable body and the editing functions the commands
 * call (setBold(), setTextColor('rgba(...)'), setHeading(2), ...). After every change it reports
 * the HTML and the command states to the "android" interface.
 */
final class RichTextEditorPage {
    /**
     * Private, so the class serves only as a holder of the page constant.
     */
    private RichTextEditorPage() {
    }

    /**
     * states() walks COMMANDS and reports each one under its upper-cased name (strikeThrough
     * becomes STRIKETHROUGH, the CommandName key parseCommandStates looks up) with whether it is
     * enabled and its value. When the value is empty or 'false', the toggle state replaces it, so
     * bold reports {e:true,v:'true'} inside bold text. Each query has its own try, so one failing
     * command leaves the rest of the report intact. setHeading(2) runs formatBlock with '<h2>'.
     * setTextBackgroundColor turns styleWithCSS on first, so hiliteColor writes a style.
     */
    static final String HTML = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>html,body{margin:0;padding:0;min-height:100%;}"
            + "#editor{min-height:100vh;padding:8px;box-sizing:border-box;outline:none;font-family:sans-serif;word-wrap:break-word;}"
            + "img{max-width:100%;}</style></head><body>"
            + "<div id=\"editor\" contenteditable=\"true\"></div><script>\n"
            + "var editor=document.getElementById('editor');\n"
            + "var COMMANDS=['bold','italic','underline','subscript','superscript','strikeThrough','foreColor','backColor',"
            + "'fontName','fontSize','formatBlock','justifyLeft','justifyCenter','justifyRight','justifyFull',"
            + "'insertUnorderedList','insertOrderedList','insertHorizontalRule','undo','redo'];\n"
            + "function states(){var s={};for(var i=0;i<COMMANDS.length;i++){var c=COMMANDS[i];var e=false,v='';"
            + "try{e=document.queryCommandEnabled(c);}catch(x){}"
            + "try{v=String(document.queryCommandValue(c));}catch(x){}"
            + "if(v===''||v==='false'){try{v=String(document.queryCommandState(c));}catch(x){}}"
            + "s[c.toUpperCase()]={e:e,v:v};}return s;}\n"
            + "function report(){if(window.android){android.commandStatesChanged(JSON.stringify(states()));}}\n"
            + "function changed(){if(window.android){android.htmlChanged(editor.innerHTML);}report();}\n"
            + "function exec(c,v){editor.focus();document.execCommand(c,false,v===undefined?null:v);changed();}\n"
            + "function setHtml(h){editor.innerHTML=h;changed();}\n"
            + "function getHtml(){return editor.innerHTML;}\n"
            + "function setBold(){exec('bold');}\n"
            + "function setItalic(){exec('italic');}\n"
            + "function setUnderline(){exec('underline');}\n"
            + "function setSubscript(){exec('subscript');}\n"
            + "function setSuperscript(){exec('superscript');}\n"
            + "function setStrikeThrough(){exec('strikeThrough');}\n"
            + "function setTextColor(c){exec('foreColor',c);}\n"
            + "function setTextBackgroundColor(c){document.execCommand('styleWithCSS',false,true);exec('hiliteColor',c);}\n"
            + "function setFontName(n){exec('fontName',n);}\n"
            + "function setFontSize(s){exec('fontSize',s);}\n"
            + "function setHeading(n){exec('formatBlock','<h'+n+'>');}\n"
            + "function setFormattingToParagraph(){exec('formatBlock','<p>');}\n"
            + "function setPreformat(){exec('formatBlock','<pre>');}\n"
            + "function setBlockQuote(){exec('formatBlock','<blockquote>');}\n"
            + "function setJustifyLeft(){exec('justifyLeft');}\n"
            + "function setJustifyCenter(){exec('justifyCenter');}\n"
            + "function setJustifyRight(){exec('justifyRight');}\n"
            + "function setJustifyFull(){exec('justifyFull');}\n"
            + "function insertBulletList(){exec('insertUnorderedList');}\n"
            + "function insertNumberedList(){exec('insertOrderedList');}\n"
            + "function insertHorizontalRule(){exec('insertHorizontalRule');}\n"
            + "function undo(){exec('undo');}\n"
            + "function redo(){exec('redo');}\n"
            + "editor.addEventListener('input',changed);\n"
            + "document.addEventListener('selectionchange',report);\n"
            + "if(window.android){android.editorLoaded();}\n"
            + "</script></body></html>";
}
