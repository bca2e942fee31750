package br.com.velmenex.clearitems.config;

/**
 * The contents of fxclearitems.json; a field missing from the file keeps the default set here.
 */
public class ClearItemsConfig {

    public boolean enable = true;

    public boolean autoClear = true;

    public boolean clearNamedItems = false;

    public int clearTime = 300;

    public int[] warnings = {60, 30, 10, 5};

    public String[] ignoredItems = {};

    public Messages messages = new Messages();

    public static class Messages {

        public String clear = "§a{count} itens do chão foram removidos.";

        public String warn = "§eOs itens do chão serão removidos em {time} segundos!";

        public String reload = "§aConfiguração do FXClearItems recarregada.";
    }
}
