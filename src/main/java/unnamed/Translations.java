/*
 * Holds the interface text in six languages and returns the one for the active language at run
 * time. When the class loads, the static fields are set in source order: first the language list,
 * then the empty table, then the active language taken from the device locale. The static block
 * then fills the table through register, with one row of five texts for each French key. translate
 * looks up a French text and returns the column that matches currentLanguage, or the French text
 * itself when there is no match. format does the same lookup and passes the result to
 * String.format; currentLanguage is shared, writable state read by every later lookup.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Translation table keyed by the French text. French is the identity
 * language: {@link #translate} returns the key itself whenever French is the
 * active language.
 *
 * Every entry is a single
 * {@code register(French, English, German, Spanish, Italian, Albanian)} line.
 */
public abstract class Translations {

    // Interface languages other than French, index-aligned with the rows of
    // TRANSLATIONS. English is the fallback for any unsupported language.
    public static final String[] SUPPORTED_LANGUAGES =
            {"en", "de", "es", "it", "sq"};

    // English, German, Spanish, Italian, Albanian — index-aligned.
    public static final HashMap TRANSLATIONS = new HashMap();

    /**
     * Set once, when the class first loads, from the device locale's language code, and only
     * changed again by a direct assignment. This field must stay below SUPPORTED_LANGUAGES. Static
     * fields initialise in source order, and resolveLanguage loops over that array, so declaring
     * this field first would hand it a null array and fail class loading. A value assigned later
     * should go through resolveLanguage first, because translate returns the French key for any
     * value that is neither "fr" nor listed, such as "pt".
     */
    public static String currentLanguage =
            resolveLanguage(Locale.getDefault().getLanguage());

    /**
     * Adds one row: the French key maps to a five-element array in the order en, de, es, it, sq.
     * That order must match SUPPORTED_LANGUAGES, because translate picks the column by that
     * array's index. Nothing checks the arguments: swapping two of them shows the wrong language
     * without any error, and a null argument makes translate return null for that language.
     * Registering a key that is already present replaces its earlier row, since HashMap.put keeps
     * one value per key.
     */
    public static void register(String key, String en, String de, String es,
                                String it, String sq) {
        // Each call builds a new array, so rows never share storage. The key is matched with
        // String.equals, so it must equal the caller's French text character for character,
        // including double spaces, typographic apostrophes, the single ellipsis character and
        // embedded newlines.
        TRANSLATIONS.put(key, new String[]{en, de, es, it, sq});
    }

    /**
     * Translates the pattern first and only then formats it, so every column of a row must carry
     * the same placeholders with the same argument numbers. The arguments are inserted unchanged,
     * so any text passed as an argument has to be translated by the caller. Example with
     * currentLanguage "de": format("Max %s points", 8) finds the row, picks "Max. %s Punkte" and
     * returns "Max. 8 Punkte". With too few arguments String.format throws
     * MissingFormatArgumentException; extra arguments are ignored.
     */
    public static String format(String key, Object... args) {
        // The locale passed here is the device default, not currentLanguage. The patterns
        // registered below use only %s conversions, which print values through toString, so the
        // locale does not change their output. It would matter only for locale-sensitive
        // conversions such as %f, where the decimal separator would follow the device and not the
        // chosen text language.
        return String.format(Locale.getDefault(), translate(key), args);
    }

    /**
     * Maps a language code to one of the six the table can serve. "fr" is tested on its own
     * because French is the key column, not a row entry, and so is absent from
     * SUPPORTED_LANGUAGES. Matching is exact and case-sensitive: "de" returns "de", while "pt",
     * "DE" or null fall through to "en". Locale.getLanguage returns lowercase codes, which is the
     * form these comparisons expect.
     */
    public static String resolveLanguage(String language) {
        // Calling equals on the literal keeps a null argument from throwing. A null then fails
        // this test and every test in the loop, and ends at "en".
        if ("fr".equals(language)) return "fr";
        for (String supported : SUPPORTED_LANGUAGES) {
            if (supported.equals(language)) return supported;
        }
        // Fallback for every other code, so a device set to an unserved language, for example
        // Portuguese, gets English text rather than the French keys.
        return "en";
    }

    /**
     * Turns a French text into the active language. Checks run in this order: French returns the
     * key without touching the table; an empty key returns itself; a key with no row returns the
     * French text; otherwise the column whose index matches currentLanguage in SUPPORTED_LANGUAGES
     * is returned. Example: with currentLanguage "it", "Mois" finds the row {Month, Monat, Mes,
     * Mese, Muaj}; "it" sits at index 3, so "Mese" comes back. A null key returns null under
     * French and throws NullPointerException otherwise.
     */
    public static String translate(String key) {
        // French is the identity language: the key is already the text.
        if ("fr".equals(currentLanguage)) return key;
        // Skips the table lookup for an empty key and hands the same empty text back.
        if (key.isEmpty()) return key;
        String[] row = (String[]) TRANSLATIONS.get(key); // null ⇒ French fallback
        // An unknown key falls back to the French text instead of failing. A key that differs from
        // the registered one by a single character, or a French string with no row yet, therefore
        // appears in French in every language.
        if (row == null) return key;
        // Linear search over the five codes. The index found is also the column in the row,
        // because register builds rows in the same order as SUPPORTED_LANGUAGES. Adding a language
        // means appending its code to that array and adding a sixth parameter to register and to
        // every call below, all in matching positions.
        for (int i = 0; i < SUPPORTED_LANGUAGES.length; i++) {
            if (SUPPORTED_LANGUAGES[i].equals(currentLanguage)) return row[i];
        }
        // Reached only when currentLanguage is neither "fr" nor one of the five codes.
        // resolveLanguage never returns such a value, but a direct assignment can set one; the
        // French key is shown in that case.
        return key;
    }

    static {
        // Runs after every static field above has its value, so TRANSLATIONS exists before the
        // first register call. For a row that repeats the key in every column, like this one,
        // translate returns the same text with or without the entry, since a missing key also
        // falls back to the key.
        register("Premium", "Premium", "Premium", "Premium", "Premium", "Premium");
        // Pattern for format with one argument. The row repeats the key, so only the argument can
        // change between languages: an argument of "Mes" gives "Premium · Mes" in every column.
        // Translating that argument is up to the caller.
        register("Premium · %s", "Premium · %s", "Premium · %s", "Premium · %s",
                "Premium · %s", "Premium · %s");

        // Single-word keys, matched exactly and case-sensitively. "An" finds the row but "an" does
        // not, so a lowercase caller would get the French text back in every language.
        register("Semaine", "Week", "Woche", "Semana", "Settimana", "Javë");
        register("Mois", "Month", "Monat", "Mes", "Mese", "Muaj");
        register("An", "Year", "Jahr", "Año", "Anno", "Vit");
        // The key starts with the precomposed capital À. A caller that writes a plain A, or A
        // followed by a combining accent, misses the row, because String.equals compares code
        // units and does no Unicode normalisation.
        register("À vie", "Lifetime", "Lebenslang", "De por vida", "A vita", "Përjetë");

        // The same key-shaped text appears in all six columns, so translate gives identical output
        // in every language. It has five groups of four X after the prefix: 5 × 4 = 20 characters,
        // the count stated in the wrong-format message further down.
        register("TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX", "TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX",
                "TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX", "TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX",
                "TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX", "TAPTAP-XXXX-XXXX-XXXX-XXXX-XXXX");

        // Only the key has to match the caller, so the columns may add punctuation of their own.
        // The Spanish column wraps its text in ¡ and !, while the key has neither.
        register("C'est parti", "Let's go", "Los geht's", "¡Vamos!", "Si parte", "Fillojmë");
        register("Autoriser", "Allow", "Erlauben", "Permitir", "Consenti", "Lejo");
        register("Ouvrir", "Open", "Öffnen", "Abrir", "Apri", "Hap");

        // A long key is matched in full, so changing one word of this French sentence, either here
        // or where it is used, breaks the link and the French shows in every language; both places
        // must change together. The figures in it (8 points, 10 ms, 2 phones) are repeated in
        // shorter feature rows below, and nothing keeps them in step.
        register("Premium : taps illimités, jusqu'à 8 points, vitesse jusqu'à 10 ms, mode humain, appui long, zone aléatoire, arrêt automatique. Une clé fonctionne sur 2 téléphones.", "Premium: unlimited taps, up to 8 points, speed down to 10 ms, human mode, long press, random zone, auto-stop. One key works on 2 phones.", "Premium: unbegrenzte Taps, bis zu 8 Punkte, Tempo bis 10 ms, Mensch-Modus, langes Drücken, Zufallszone, Auto-Stopp. Ein Schlüssel gilt für 2 Handys.", "Premium: toques ilimitados, hasta 8 puntos, velocidad hasta 10 ms, modo humano, pulsación larga, zona aleatoria, parada automática. Una clave sirve para 2 móviles.", "Premium: tap illimitati, fino a 8 punti, velocità fino a 10 ms, modalità umana, pressione lunga, zona casuale, arresto automatico. Una chiave vale per 2 telefoni.", "Premium: prekje pa kufi, deri në 8 pika, shpejtësi deri në 10 ms, modalitet njerëzor, shtypje e gjatë, zonë e rastësishme, ndalim automatik. Një çelës vlen për 2 telefona.");
        register("Offres", "Plans", "Angebote", "Planes", "Offerte", "Ofertat");
        // Every column carries two prices: 49,99 € over 12 months is 49,99 / 12 ≈ 4,1658, which
        // rounds to the 4,17 shown. The English column puts the euro sign first and uses a decimal
        // point (€49.99); the other columns keep the comma form. The double spaces around the dot
        // are part of the key.
        register("49,99 €  ·  4,17 €/mois", "€49.99  ·  €4.17/month", "49,99 €  ·  4,17 €/Monat", "49,99 €  ·  4,17 €/mes", "49,99 €  ·  4,17 €/mese", "49,99 €  ·  4,17 €/muaj");
        register("Acheter sur le site", "Buy on the website", "Auf der Website kaufen", "Comprar en la web", "Acquista sul sito", "Bli në faqen e internetit");
        // Three paragraphs joined by \n\n form one key, and the whole text, blank lines included,
        // must match for the row to be found. Its first paragraph repeats, word for word, the key
        // registered a few rows up, so a change to the feature list has to be made in both rows.
        register("Premium : taps illimités, jusqu'à 8 points, vitesse jusqu'à 10 ms, mode humain, appui long, zone aléatoire, arrêt automatique. Une clé fonctionne sur 2 téléphones.\n\nSemaine, Mois et An sont des abonnements renouvelés automatiquement à chaque échéance jusqu'à résiliation (en un clic depuis le site). À vie : un seul paiement.\n\nPremium fonctionne hors connexion jusqu'à 7 jours ; l'app revérifie ta licence en ligne une fois par jour quand c'est possible. Après un redémarrage du téléphone, une connexion à internet est nécessaire pour réactiver Premium.", "Premium: unlimited taps, up to 8 points, speed down to 10 ms, human mode, long press, random zone, auto-stop. One key works on 2 phones.\n\nWeek, Month and Year are subscriptions that renew automatically at each term until you cancel (one click on the website). Lifetime: a single payment.\n\nPremium works offline for up to 7 days; the app re-checks your license online once a day when possible. After the phone restarts, an internet connection is needed to reactivate Premium.", "Premium: unbegrenzte Taps, bis zu 8 Punkte, Tempo bis 10 ms, Mensch-Modus, langes Drücken, Zufallszone, Auto-Stopp. Ein Schlüssel gilt für 2 Handys.\n\nWoche, Monat und Jahr sind Abos, die sich zu jedem Termin automatisch verlängern, bis du kündigst (ein Klick auf der Website). Lebenslang: eine einzige Zahlung.\n\nPremium funktioniert bis zu 7 Tage offline; die App prüft deine Lizenz einmal täglich online, wenn möglich. Nach einem Neustart des Handys braucht es eine Internetverbindung, um Premium wieder zu aktivieren.", "Premium: toques ilimitados, hasta 8 puntos, velocidad hasta 10 ms, modo humano, pulsación larga, zona aleatoria, parada automática. Una clave sirve para 2 móviles.\n\nSemana, Mes y Año son suscripciones que se renuevan automáticamente en cada vencimiento hasta que canceles (un clic en la web). De por vida: un solo pago.\n\nPremium funciona sin conexión hasta 7 días; la app vuelve a comprobar tu licencia en línea una vez al día cuando puede. Tras reiniciar el móvil, hace falta conexión a internet para reactivar Premium.", "Premium: tap illimitati, fino a 8 punti, velocità fino a 10 ms, modalità umana, pressione lunga, zona casuale, arresto automatico. Una chiave vale per 2 telefoni.\n\nSettimana, Mese e Anno sono abbonamenti rinnovati automaticamente a ogni scadenza fino alla disdetta (un clic dal sito). A vita: un solo pagamento.\n\nPremium funziona offline fino a 7 giorni; l'app ricontrolla la licenza online una volta al giorno quando possibile. Dopo il riavvio del telefono serve una connessione a internet per riattivare Premium.", "Premium: prekje pa kufi, deri në 8 pika, shpejtësi deri në 10 ms, modalitet njerëzor, shtypje e gjatë, zonë e rastësishme, ndalim automatik. Një çelës vlen për 2 telefona.\n\nJavë, Muaj dhe Vit janë abonime që rinovohen automatikisht në çdo afat deri në anulim (një klik në faqe). Përjetë: një pagesë e vetme.\n\nPremium punon pa internet deri në 7 ditë; aplikacioni e rikontrollon licencën online një herë në ditë kur është e mundur. Pas rindezjes së telefonit duhet lidhje interneti për ta riaktivizuar Premium.");
        register("J'ai une clé", "I have a key", "Ich habe einen Schlüssel", "Tengo una clave", "Ho una chiave", "Kam një çelës");
        register("Activer", "Activate", "Aktivieren", "Activar", "Attiva", "Aktivizo");
        register("Vérifier mes droits", "Check my license", "Lizenz prüfen", "Comprobar mi licencia", "Verifica la licenza", "Kontrollo licencën");
        // The French key keeps a space before the question mark, following French typography. A
        // caller must reproduce that space to find the row, while the other columns drop it.
        register("Clé perdue ? Recevoir une nouvelle clé par e-mail", "Lost your key? Get a new one by email", "Schlüssel verloren? Neuen per E-Mail erhalten", "¿Perdiste la clave? Recibe una nueva por correo", "Chiave persa? Ricevine una nuova via e-mail", "E humbe çelësin? Merr një të ri me email");
        // Quote marks differ by column (« » with inner spaces, “ ”, „ “). The quoted label in each
        // column matches that column's text for "Vérifier mes droits", so the button named in the
        // message is the one the user sees; changing one without the other breaks that link.
        register("Changement de téléphone en attente. Après avoir confirmé dans l'e-mail, touche « Vérifier mes droits ».", "Phone change pending. After confirming in the email, tap “Check my license”.", "Handywechsel ausstehend. Nach der Bestätigung in der E-Mail tippe auf „Lizenz prüfen“.", "Cambio de móvil pendiente. Tras confirmar en el correo, toca «Comprobar mi licencia».", "Cambio di telefono in sospeso. Dopo aver confermato nell'e-mail, tocca «Verifica la licenza».", "Ndërrimi i telefonit në pritje. Pasi ta konfirmosh në email, prek « Kontrollo licencën ».");
        register("À vie · sans date de fin", "Lifetime · no end date", "Lebenslang · ohne Enddatum", "De por vida · sin fecha de fin", "A vita · senza scadenza", "Përjetë · pa datë mbarimi");
        // One-argument pattern followed by a newline, so the argument lands in the first line
        // only. With currentLanguage "es" and argument X, format yields "Activo hasta el X", with
        // the renewal sentence on the next line.
        register("Actif jusqu'au %s\nRenouvelé automatiquement tant que l'abonnement est actif.", "Active until %s\nRenews automatically while the subscription is active.", "Aktiv bis %s\nVerlängert sich automatisch, solange das Abo aktiv ist.", "Activo hasta el %s\nSe renueva automáticamente mientras la suscripción esté activa.", "Attivo fino al %s\nSi rinnova automaticamente finché l'abbonamento è attivo.", "Aktiv deri më %s\nRinovohet automatikisht sa kohë abonimi është aktiv.");
        register("Version gratuite", "Free version", "Gratis-Version", "Versión gratuita", "Versione gratuita", "Versioni falas");
        // One-argument pattern. The argument is inserted as given, so it looks the same in every
        // language; only the words around it are translated.
        register("Ta licence a pris fin le %s.", "Your license ended on %s.", "Deine Lizenz ist am %s abgelaufen.", "Tu licencia terminó el %s.", "La tua licenza è terminata il %s.", "Licenca jote mbaroi më %s.");
        register("Le téléphone a redémarré : connecte-toi une fois à internet pour réactiver Premium.", "The phone restarted: connect to the internet once to reactivate Premium.", "Das Handy wurde neu gestartet: verbinde dich einmal mit dem Internet, um Premium wieder zu aktivieren.", "El móvil se reinició: conéctate una vez a internet para reactivar Premium.", "Il telefono si è riavviato: connettiti una volta a internet per riattivare Premium.", "Telefoni u rindez: lidhu një herë me internetin për ta riaktivizuar Premium.");
        register("L'heure du téléphone a été modifiée. Connecte-toi à internet pour revérifier ta licence.", "The phone's clock was changed. Connect to the internet to re-check your license.", "Die Uhrzeit des Handys wurde geändert. Verbinde dich mit dem Internet, um deine Lizenz erneut zu prüfen.", "Se cambió la hora del móvil. Conéctate a internet para volver a comprobar tu licencia.", "L'ora del telefono è stata modificata. Connettiti a internet per ricontrollare la licenza.", "Ora e telefonit u ndryshua. Lidhu me internetin për ta rikontrolluar licencën.");
        // The 7-day figure matches the offline limit in the long Premium description above and in
        // the offline-days row below. The table keeps no link between these rows, so changing the
        // limit means editing each of them.
        register("Connecte-toi à internet pour renouveler ta licence (vérification tous les 7 jours au plus).", "Connect to the internet to renew your license (checked at least every 7 days).", "Verbinde dich mit dem Internet, um deine Lizenz zu erneuern (Prüfung spätestens alle 7 Tage).", "Conéctate a internet para renovar tu licencia (comprobación cada 7 días como máximo).", "Connettiti a internet per rinnovare la licenza (verifica almeno ogni 7 giorni).", "Lidhu me internetin për ta rinovuar licencën (kontroll të paktën çdo 7 ditë).");
        // Pattern with the argument first in French. The German column moves it after "Noch", so
        // with 3 in German the result is "Noch 3 Gratis-Taps heute · 1 Punkt · mindestens 100 ms".
        // This works because String.format fills each %s by order within the translated pattern,
        // not by its position in the French one.
        register("%s taps gratuits restants aujourd'hui · 1 point · 100 ms minimum", "%s free taps left today · 1 point · 100 ms minimum", "Noch %s Gratis-Taps heute · 1 Punkt · mindestens 100 ms", "%s toques gratis restantes hoy · 1 punto · 100 ms mínimo", "%s tap gratuiti rimasti oggi · 1 punto · minimo 100 ms", "%s prekje falas të mbetura sot · 1 pikë · minimumi 100 ms");
        // Shares its first sentence with a shorter row further down, but the two are separate
        // keys: this one adds the free-version sentence, and each is found only by its own full
        // text.
        register("Le serveur de licences n'est pas encore en ligne. L'app fonctionne en version gratuite.", "The license server isn't online yet. The app runs as the free version.", "Der Lizenzserver ist noch nicht online. Die App läuft als Gratis-Version.", "El servidor de licencias aún no está en línea. La app funciona en versión gratuita.", "Il server delle licenze non è ancora online. L'app funziona in versione gratuita.", "Serveri i licencave nuk është ende online. Aplikacioni punon në versionin falas.");
        // Same opening as the next row, but this one takes an argument saying when the next change
        // is possible. It should go through format; translate would return the text with %s still
        // in it. The next row has no placeholder and is used with translate.
        register("Déjà 3 changements de téléphone ces 30 derniers jours. Prochain changement possible le %s.", "Already 3 phone changes in the last 30 days. Next change possible on %s.", "Bereits 3 Handywechsel in den letzten 30 Tagen. Nächster Wechsel möglich am %s.", "Ya hay 3 cambios de móvil en los últimos 30 días. Próximo cambio posible el %s.", "Già 3 cambi di telefono negli ultimi 30 giorni. Prossimo cambio possibile il %s.", "Tashmë 3 ndryshime telefoni në 30 ditët e fundit. Ndryshimi i ardhshëm i mundur më %s.");
        register("Déjà 3 changements de téléphone ces 30 derniers jours. Réessaie plus tard.", "Already 3 phone changes in the last 30 days. Try again later.", "Bereits 3 Handywechsel in den letzten 30 Tagen. Versuch es später noch einmal.", "Ya hay 3 cambios de móvil en los últimos 30 días. Inténtalo más tarde.", "Già 3 cambi di telefono negli ultimi 30 giorni. Riprova più tardi.", "Tashmë 3 ndryshime telefoni në 30 ditët e fundit. Provo më vonë.");
        register("Cette clé n'existe pas. Vérifie-la dans l'e-mail reçu.", "This key doesn't exist. Check it in the email you received.", "Diesen Schlüssel gibt es nicht. Prüfe ihn in der erhaltenen E-Mail.", "Esta clave no existe. Revísala en el correo recibido.", "Questa chiave non esiste. Controllala nell'e-mail ricevuta.", "Ky çelës nuk ekziston. Kontrolloje në emailin që more.");
        register("Cette licence a expiré.", "This license has expired.", "Diese Lizenz ist abgelaufen.", "Esta licencia ha caducado.", "Questa licenza è scaduta.", "Kjo licencë ka skaduar.");
        // The argument sits inside parentheses in every column. A raw word passed in from
        // elsewhere appears untranslated inside an otherwise translated sentence.
        register("Cette licence n'est plus active (%s).", "This license is no longer active (%s).", "Diese Lizenz ist nicht mehr aktiv (%s).", "Esta licencia ya no está activa (%s).", "Questa licenza non è più attiva (%s).", "Kjo licencë nuk është më aktive (%s).");
        register("Ce téléphone a été remplacé par un autre sur cette licence.", "This phone was replaced by another one on this license.", "Dieses Handy wurde in dieser Lizenz durch ein anderes ersetzt.", "Este móvil fue sustituido por otro en esta licencia.", "Questo telefono è stato sostituito da un altro su questa licenza.", "Ky telefon u zëvendësua nga një tjetër në këtë licencë.");
        register("Pas de connexion. Réessaie quand tu as internet.", "No connection. Try again when you have internet.", "Keine Verbindung. Versuch es erneut, wenn du Internet hast.", "Sin conexión. Inténtalo de nuevo cuando tengas internet.", "Nessuna connessione. Riprova quando hai internet.", "Nuk ka lidhje. Provo sërish kur të kesh internet.");
        register("Le serveur de licences n'est pas encore en ligne.", "The license server isn't online yet.", "Der Lizenzserver ist noch nicht online.", "El servidor de licencias aún no está en línea.", "Il server delle licenze non è ancora online.", "Serveri i licencave nuk është ende online.");
        // The one-hour wait is written into each column as text; nothing here ties it to a timing
        // value.
        register("Trop de demandes. Réessaie dans une heure.", "Too many requests. Try again in an hour.", "Zu viele Anfragen. Versuch es in einer Stunde erneut.", "Demasiadas solicitudes. Inténtalo dentro de una hora.", "Troppe richieste. Riprova tra un'ora.", "Shumë kërkesa. Provo sërish pas një ore.");
        register("Vérification de l'appareil impossible. Réessaie.", "Device check failed. Try again.", "Geräteprüfung fehlgeschlagen. Versuch es erneut.", "No se pudo verificar el dispositivo. Inténtalo de nuevo.", "Verifica del dispositivo non riuscita. Riprova.", "Kontrolli i pajisjes dështoi. Provo sërish.");
        // The restart advice appears in all five columns. The lookup depends only on the French
        // key, so rewording any column never affects whether the row is found.
        register("Le stockage sécurisé du téléphone ne répond pas. Redémarre le téléphone puis réessaie.", "The phone's secure storage isn't responding. Restart the phone and try again.", "Der sichere Speicher des Handys antwortet nicht. Starte das Handy neu und versuch es erneut.", "El almacenamiento seguro del móvil no responde. Reinicia el móvil e inténtalo de nuevo.", "L'archivio sicuro del telefono non risponde. Riavvia il telefono e riprova.", "Ruajtja e sigurt e telefonit nuk përgjigjet. Rindize telefonin dhe provo sërish.");
        // Generic error wrapper with one argument; the English and Spanish columns happen to be
        // identical. An argument containing a % sign is inserted literally, because String.format
        // parses only the pattern, not the arguments.
        register("Erreur : %s", "Error: %s", "Fehler: %s", "Error: %s", "Errore: %s", "Gabim: %s");
        // The ellipsis is the single character …, not three dots. A caller passing "Un instant..."
        // misses the row and gets the French text.
        register("Un instant…", "One moment…", "Einen Moment…", "Un momento…", "Un attimo…", "Një çast…");
        // States 20 characters after the prefix, consistent with the key-shaped row near the top
        // (5 groups × 4 = 20). Each column keeps the prefix as written, so the example stays valid
        // in every language.
        register("Le format de la clé n'est pas bon : TAPTAP- suivi de 20 caractères.", "Wrong key format: TAPTAP- followed by 20 characters.", "Falsches Schlüsselformat: TAPTAP- gefolgt von 20 Zeichen.", "Formato de clave incorrecto: TAPTAP- seguido de 20 caracteres.", "Formato della chiave errato: TAPTAP- seguito da 20 caratteri.", "Formati i çelësit nuk është i saktë: TAPTAP- e ndjekur nga 20 karaktere.");
        // The check mark is part of the key. Dropping it where the text is used, or using a
        // different tick character, leaves the text untranslated.
        register("Premium activé ✓", "Premium activated ✓", "Premium aktiviert ✓", "Premium activado ✓", "Premium attivato ✓", "Premium u aktivizua ✓");
        register("Entre ta clé ci-dessous.", "Enter your key below.", "Gib unten deinen Schlüssel ein.", "Introduce tu clave abajo.", "Inserisci la tua chiave qui sotto.", "Shkruaj çelësin më poshtë.");
        // Another key that ends in a check mark. Rows with and without the mark are different
        // keys, so the mark must be reproduced exactly.
        register("Droits à jour ✓", "License up to date ✓", "Lizenz aktuell ✓", "Licencia al día ✓", "Licenza aggiornata ✓", "Licenca e përditësuar ✓");
        // The 2-phone limit appears here, in the feature lists and in the "Déjà 2 téléphones
        // actifs" row further down. All are plain text with no shared constant, so they are
        // updated one by one.
        register("Cette clé est déjà utilisée sur 2 téléphones. Choisis celui à remplacer : tu recevras un e-mail pour confirmer.", "This key is already used on 2 phones. Choose the one to replace: you'll get an email to confirm.", "Dieser Schlüssel wird schon auf 2 Handys genutzt. Wähle das zu ersetzende: du bekommst eine E-Mail zur Bestätigung.", "Esta clave ya se usa en 2 móviles. Elige cuál sustituir: recibirás un correo para confirmar.", "Questa chiave è già usata su 2 telefoni. Scegli quale sostituire: riceverai un'e-mail per confermare.", "Ky çelës përdoret tashmë në 2 telefona. Zgjidh cilin do zëvendësosh: do të marrësh një email për konfirmim.");
        register("Téléphone", "Phone", "Handy", "Móvil", "Telefono", "Telefon");
        register("Remplacer", "Replace", "Ersetzen", "Sustituir", "Sostituisci", "Zëvendëso");
        // One-argument pattern with the argument inserted unchanged. In German it follows "an" and
        // in Albanian "te", so the translated pattern, not the caller, decides where the value
        // goes in the sentence.
        register("E-mail envoyé à %s. Ouvre le lien, confirme, puis touche « Vérifier mes droits ».", "Email sent to %s. Open the link, confirm, then tap “Check my license”.", "E-Mail an %s gesendet. Öffne den Link, bestätige und tippe dann auf „Lizenz prüfen“.", "Correo enviado a %s. Abre el enlace, confirma y luego toca «Comprobar mi licencia».", "E-mail inviata a %s. Apri il link, conferma, poi tocca «Verifica la licenza».", "Email u dërgua te %s. Hap lidhjen, konfirmo, pastaj prek « Kontrollo licencën ».");
        register("Ce téléphone a été remplacé sur cette licence. Pour l'utiliser à nouveau, réinitialise-le puis active ta clé : il faudra confirmer par e-mail.", "This phone was replaced on this license. To use it again, reset it and activate your key: you'll need to confirm by email.", "Dieses Handy wurde in dieser Lizenz ersetzt. Um es wieder zu nutzen, setze es zurück und aktiviere deinen Schlüssel: Bestätigung per E-Mail nötig.", "Este móvil fue sustituido en esta licencia. Para volver a usarlo, restablécelo y activa tu clave: tendrás que confirmar por correo.", "Questo telefono è stato sostituito su questa licenza. Per riutilizzarlo, reimpostalo e attiva la chiave: dovrai confermare via e-mail.", "Ky telefon u zëvendësua në këtë licencë. Për ta përdorur sërish, rivendose dhe aktivizo çelësin: do të duhet konfirmim me email.");
        register("Réinitialiser cet appareil", "Reset this device", "Dieses Gerät zurücksetzen", "Restablecer este dispositivo", "Reimposta questo dispositivo", "Rivendos këtë pajisje");
        // The button names quoted inside these columns ("Activate", "Aktivieren", "Activar"…)
        // match that column's text for "Activer"; the two rows must change together to keep the
        // instruction accurate.
        register("Appareil réinitialisé. Entre ta clé et touche Activer.", "Device reset. Enter your key and tap Activate.", "Gerät zurückgesetzt. Gib deinen Schlüssel ein und tippe auf Aktivieren.", "Dispositivo restablecido. Introduce tu clave y toca Activar.", "Dispositivo reimpostato. Inserisci la chiave e tocca Attiva.", "Pajisja u rivendos. Shkruaj çelësin dhe prek Aktivizo.");
        register("Ton e-mail d'achat", "Your purchase email", "Deine Kauf-E-Mail", "Tu correo de compra", "La tua e-mail d'acquisto", "Emaili yt i blerjes");
        register("Recevoir une nouvelle clé", "Get a new key", "Neuen Schlüssel erhalten", "Recibir una clave nueva", "Ricevi una nuova chiave", "Merr një çelës të ri");
        // The wording is conditional in every column; the lookup itself is unaffected by what the
        // sentence says.
        register("Si une licence est liée à cette adresse, un e-mail vient d'être envoyé.", "If a license is linked to this address, an email has just been sent.", "Falls eine Lizenz mit dieser Adresse verknüpft ist, wurde gerade eine E-Mail gesendet.", "Si hay una licencia vinculada a esta dirección, se acaba de enviar un correo.", "Se una licenza è collegata a questo indirizzo, è appena stata inviata un'e-mail.", "Nëse një licencë është e lidhur me këtë adresë, sapo u dërgua një email.");
        register("Tu recevras un lien qui crée une nouvelle clé. Tes téléphones déjà activés continuent de fonctionner.", "You'll get a link that creates a new key. Your phones already activated keep working.", "Du bekommst einen Link, der einen neuen Schlüssel erstellt. Deine bereits aktivierten Handys funktionieren weiter.", "Recibirás un enlace que crea una clave nueva. Tus móviles ya activados siguen funcionando.", "Riceverai un link che crea una nuova chiave. I telefoni già attivati continuano a funzionare.", "Do të marrësh një lidhje që krijon një çelës të ri. Telefonat e aktivizuar vazhdojnë të punojnë.");
        register("Place tes points, règle, lance.", "Place your points, adjust, start.", "Punkte setzen, einstellen, los.", "Coloca tus puntos, ajusta y empieza.", "Posiziona i punti, regola, avvia.", "Vendos pikat, rregulloji, nise.");
        register("Activer le service", "Turn on the service", "Dienst aktivieren", "Activar el servicio", "Attiva il servizio", "Aktivizo shërbimin");
        // The ⋮ character and the arrow are part of the key and of every column. They are plain
        // text, not layout, so the caller must use the same symbols for the lookup to succeed.
        register("Grisé ? Touche ici, puis ⋮ en haut → « Autoriser les paramètres restreints »", "Greyed out? Tap here, then ⋮ at the top → “Allow restricted settings”", "Ausgegraut? Tippe hier, dann oben ⋮ → „Eingeschränkte Einstellungen zulassen“", "¿Aparece en gris? Toca aquí y luego ⋮ arriba → «Permitir ajustes restringidos»", "Disattivato? Tocca qui, poi ⋮ in alto → «Consenti impostazioni con restrizioni»", "Gri? Prek këtu, pastaj ⋮ lart → « Lejo cilësimet e kufizuara »");
        register("Réglages", "Settings", "Einstellungen", "Ajustes", "Impostazioni", "Cilësimet");
        register("Vitesse", "Speed", "Tempo", "Velocidad", "Velocità", "Shpejtësia");
        // One-argument pattern. The Albanian column places "çdo" on both sides of the argument,
        // which shows that each column builds its own sentence around the single %s.
        register("Chaque point toutes les %s", "Each point every %s", "Jeder Punkt alle %s", "Cada punto cada %s", "Ogni punto ogni %s", "Çdo pikë çdo %s");
        register("Cycles", "Cycles", "Zyklen", "Ciclos", "Cicli", "Cikle");
        register("∞ jusqu'à stop", "∞ until stop", "∞ bis Stopp", "∞ hasta parar", "∞ fino allo stop", "∞ deri në ndalim");
        // Uses %1$s twice, so one argument fills both places: with 5 in English, format gives "5
        // cycles · each point 5 times". Two plain %s would instead need two arguments and throw
        // MissingFormatArgumentException when only one is passed.
        register("%1$s cycles · chaque point %1$s fois", "%1$s cycles · each point %1$s times", "%1$s Zyklen · jeder Punkt %1$s-mal", "%1$s ciclos · cada punto %1$s veces", "%1$s cicli · ogni punto %1$s volte", "%1$s cikle · çdo pikë %1$s herë");
        register("Appui", "Press", "Drücken", "Pulsación", "Pressione", "Shtypja");
        // The argument comes before the words in every column, so a value formatted with 300 ms in
        // English reads "300 ms (long press)" when the caller passes "300 ms".
        register("%s (appui long)", "%s (long press)", "%s (langes Drücken)", "%s (pulsación larga)", "%s (pressione lunga)", "%s (shtypje e gjatë)");
        register("Zone", "Zone", "Zone", "Zona", "Zona", "Zona");
        register("Pile au centre", "Dead centre", "Genau in der Mitte", "Justo en el centro", "Esattamente al centro", "Pikërisht në qendër");
        // The ± sign and the dp unit are kept in every column: with 12 in English, format gives "±
        // 12 dp at random".
        register("± %s dp au hasard", "± %s dp at random", "± %s dp zufällig", "± %s dp al azar", "± %s dp a caso", "± %s dp rastësisht");
        register("Arrêt auto", "Auto-stop", "Auto-Stopp", "Parada auto", "Arresto auto", "Ndalim auto");
        register("Jamais", "Never", "Nie", "Nunca", "Mai", "Kurrë");
        // The German column abbreviates to "Min." with a dot. The minute count is inserted as
        // given, so with 5 in German the result is "Nach 5 Min.".
        register("Après %s min", "After %s min", "Nach %s Min.", "Tras %s min", "Dopo %s min", "Pas %s min");
        register("Mode humain", "Human mode", "Mensch-Modus", "Modo humano", "Modalità umana", "Modalitet njerëzor");
        register("Rafales", "Bursts", "Salven", "Ráfagas", "Raffiche", "Breshëri");
        // Two positional arguments. The Italian column puts "da" before the first one: format with
        // 3 and 8 gives "da 3 a 8 tap" in Italian and "3 to 8 taps" in English. Passing only one
        // argument makes String.format throw.
        register("%1$s à %2$s taps", "%1$s to %2$s taps", "%1$s bis %2$s Taps", "%1$s a %2$s toques", "da %1$s a %2$s tap", "%1$s deri në %2$s prekje");
        register("Pauses", "Pauses", "Pausen", "Pausas", "Pause", "Pushime");
        // Same two-argument shape with a seconds unit: English with 2 and 5 gives "2 to 5 s".
        register("%1$s à %2$s s", "%1$s to %2$s s", "%1$s bis %2$s s", "%1$s a %2$s s", "da %1$s a %2$s s", "%1$s deri në %2$s s");
        register("Premium sous 100 ms", "Premium below 100 ms", "Premium unter 100 ms", "Premium por debajo de 100 ms", "Premium sotto i 100 ms", "Premium nën 100 ms");
        // These threshold texts name 100 ms, the same figure the free-version rows give as the
        // minimum speed. The figures are plain text here, separate from any setting.
        register("Premium au-delà de 100 ms", "Premium above 100 ms", "Premium über 100 ms", "Premium por encima de 100 ms", "Premium oltre i 100 ms", "Premium mbi 100 ms");
        register("Lancer la bulle", "Show the bubble", "Blase starten", "Mostrar la burbuja", "Avvia la bolla", "Hap flluskën");
        register("Cacher la bulle", "Hide the bubble", "Blase ausblenden", "Ocultar la burbuja", "Nascondi la bolla", "Fshih flluskën");
        register("Active d'abord le service", "Turn on the service first", "Aktiviere zuerst den Dienst", "Activa primero el servicio", "Attiva prima il servizio", "Aktivizo fillimisht shërbimin");
        // A two-line key with runs of four spaces between the commands. Every space counts in the
        // lookup, so reformatting the French spacing where the text is used loses the translation.
        register("▶ démarrer    ■ arrêter    + ajouter un point    − retirer    ✕ fermer\nGlisse les ronds où tu veux taper, ⠿ pour déplacer la barre.", "▶ start    ■ stop    + add a point    − remove    ✕ close\nDrag the circles where you want to tap, ⠿ to move the bar.", "▶ starten    ■ stoppen    + Punkt hinzufügen    − entfernen    ✕ schließen\nZieh die Kreise dorthin, wo getippt werden soll, ⠿ verschiebt die Leiste.", "▶ iniciar    ■ parar    + añadir un punto    − quitar    ✕ cerrar\nArrastra los círculos donde quieras tocar, ⠿ para mover la barra.", "▶ avvia    ■ ferma    + aggiungi un punto    − rimuovi    ✕ chiudi\nTrascina i cerchi dove vuoi toccare, ⠿ per spostare la barra.", "▶ nis    ■ ndalo    + shto një pikë    − hiq    ✕ mbyll\nZvarrit rrathët ku do të prekësh, ⠿ për të lëvizur shiritin.");
        // The bullet and the two spaces before the word belong to the key and to every column.
        register("●  Prêt", "●  Ready", "●  Bereit", "●  Listo", "●  Pronto", "●  Gati");
        register("●  Service désactivé", "●  Service off", "●  Dienst deaktiviert", "●  Servicio desactivado", "●  Servizio disattivato", "●  Shërbimi joaktiv");
        register("Toutes les fonctions débloquées", "All features unlocked", "Alle Funktionen freigeschaltet", "Todas las funciones desbloqueadas", "Tutte le funzioni sbloccate", "Të gjitha funksionet të zhbllokuara");
        // One-argument pattern for the number of free taps: English with 40 gives "Free version ·
        // 40 taps left today".
        register("Version gratuite · %s taps restants aujourd'hui", "Free version · %s taps left today", "Gratis-Version · noch %s Taps heute", "Versión gratuita · %s toques restantes hoy", "Versione gratuita · %s tap rimasti oggi", "Versioni falas · %s prekje të mbetura sot");
        register("1 point, 100 ms minimum. Touche ici pour passer Premium ou activer ta clé.", "1 point, 100 ms minimum. Tap here to go Premium or activate your key.", "1 Punkt, mindestens 100 ms. Tippe hier für Premium oder um deinen Schlüssel zu aktivieren.", "1 punto, 100 ms mínimo. Toca aquí para pasarte a Premium o activar tu clave.", "1 punto, minimo 100 ms. Tocca qui per passare a Premium o attivare la chiave.", "1 pikë, minimumi 100 ms. Prek këtu për Premium ose për të aktivizuar çelësin.");
        // Shares its first sentence with the row above but ends differently, so the two are
        // separate keys. Each is found only with its own exact text.
        register("1 point, 100 ms minimum. Touche ici pour activer Premium.", "1 point, 100 ms minimum. Tap here to activate Premium.", "1 Punkt, mindestens 100 ms. Tippe hier, um Premium zu aktivieren.", "1 punto, 100 ms mínimo. Toca aquí para activar Premium.", "1 punto, minimo 100 ms. Tocca qui per attivare Premium.", "1 pikë, minimumi 100 ms. Prek këtu për të aktivizuar Premium.");
        register("Rafales et pauses au hasard", "Random bursts and pauses", "Zufällige Salven und Pausen", "Ráfagas y pausas al azar", "Raffiche e pause casuali", "Breshëri dhe pushime të rastësishme");
        register("Tape par séries, puis fait une pause", "Taps in series, then pauses", "Tippt in Serien, dann eine Pause", "Toca en series y luego hace una pausa", "Tocca a serie, poi fa una pausa", "Prek me seri, pastaj bën pushim");
        register("Deux étapes et c'est prêt.", "Two steps and you're ready.", "Zwei Schritte und fertig.", "Dos pasos y listo.", "Due passaggi ed è pronto.", "Dy hapa dhe gati.");
        register("▶ Voir le tuto vidéo", "▶ Watch the video tutorial", "▶ Video-Anleitung ansehen", "▶ Ver el tutorial en vídeo", "▶ Guarda il video tutorial", "▶ Shiko video-udhëzuesin");
        register("Autoriser les taps", "Allow the taps", "Taps erlauben", "Permitir los toques", "Consenti i tap", "Lejo prekjet");
        // The longest privacy text. The lookup compares whole strings, so one changed character in
        // the French where it is used brings back the French paragraph in every language.
        register("TAP TAP utilise le service d'accessibilité uniquement pour taper sur l'écran aux points que tu places. Il ne lit pas le contenu de ton écran et n'envoie rien sur ce que tu fais. L'app contacte le serveur TAP TAP seulement pour vérifier ta licence Premium et, en version gratuite, pour charger les promos P-TRON (elle n'envoie que la langue de l'app).", "TAP TAP uses the accessibility service only to tap the screen at the points you place. It doesn't read your screen and sends nothing about what you do. The app contacts the TAP TAP server only to check your Premium license and, in the free version, to load P-TRON promos (it sends only the app language).", "TAP TAP nutzt den Bedienungshilfen-Dienst nur, um an den von dir gesetzten Punkten auf den Bildschirm zu tippen. Es liest nicht, was auf deinem Bildschirm steht, und sendet nichts über das, was du tust. Die App kontaktiert den TAP TAP-Server nur, um deine Premium-Lizenz zu prüfen und in der Gratisversion P-TRON-Promos zu laden (sie sendet nur die App-Sprache).", "TAP TAP usa el servicio de accesibilidad solo para tocar la pantalla en los puntos que colocas. No lee tu pantalla y no envía nada sobre lo que haces. La app contacta con el servidor de TAP TAP solo para comprobar tu licencia Premium y, en la versión gratuita, para cargar las promociones de P-TRON (solo envía el idioma de la app).", "TAP TAP usa il servizio di accessibilità solo per toccare lo schermo nei punti che posizioni. Non legge lo schermo e non invia nulla su ciò che fai. L'app contatta il server TAP TAP solo per verificare la licenza Premium e, nella versione gratuita, per caricare le promozioni P-TRON (invia solo la lingua dell'app).", "TAP TAP e përdor shërbimin e aksesueshmërisë vetëm për të prekur ekranin në pikat që vendos ti. Nuk lexon ekranin dhe nuk dërgon asgjë për atë që bën. Aplikacioni kontakton serverin e TAP TAP vetëm për të kontrolluar licencën Premium dhe, në versionin falas, për të ngarkuar promocionet e P-TRON (dërgon vetëm gjuhën e aplikacionit).");
        register("Sur les réseaux sociaux (TikTok, Insta…), l'auto-clic peut faire bloquer ton compte. Idéal pour jeux, tests et tâches répétitives.", "On social networks (TikTok, Insta…), auto-clicking can get your account blocked. Ideal for games, tests and repetitive tasks.", "In sozialen Netzwerken (TikTok, Insta…) kann Auto-Klicken dein Konto sperren lassen. Ideal für Spiele, Tests und wiederkehrende Aufgaben.", "En redes sociales (TikTok, Insta…), el autoclic puede hacer que bloqueen tu cuenta. Ideal para juegos, pruebas y tareas repetitivas.", "Sui social (TikTok, Insta…), l'auto-clic può far bloccare il tuo account. Ideale per giochi, test e attività ripetitive.", "Në rrjetet sociale (TikTok, Insta…), auto-kliku mund të ta bllokojë llogarinë. Ideal për lojëra, teste dhe detyra të përsëritura.");
        register("J'accepte et j'active", "I agree and turn it on", "Ich stimme zu und aktiviere", "Acepto y activo", "Accetto e attivo", "Pranoj dhe aktivizoj");
        // One-argument pattern. format does not translate the text inserted after the colon, so a
        // French step text passed in must first go through translate to match the language around
        // it.
        register("Dans la page qui s'ouvre : %s", "On the page that opens: %s", "Auf der Seite, die sich öffnet: %s", "En la página que se abre: %s", "Nella pagina che si apre: %s", "Në faqen që hapet: %s");
        register("La page ne s'ouvre pas ? Touche ici", "Page doesn't open? Tap here", "Seite öffnet sich nicht? Tippe hier", "¿No se abre la página? Toca aquí", "La pagina non si apre? Tocca qui", "Faqja nuk hapet? Prek këtu");
        register("Grisé ou « accès refusé » ?", "Greyed out or “access denied”?", "Ausgegraut oder „Zugriff verweigert“?", "¿En gris o «acceso denegado»?", "Disattivato o «accesso negato»?", "Gri ose « qasja u refuzua »?");
        // Three lines in one key. The arrow line has two spaces on each side of →, and those
        // spaces are part of the match.
        register("Normal la première fois. Touche Débloquer, puis en haut à droite :\n⋮  →  « Autoriser les paramètres restreints »\nReviens ensuite ici et refais l'étape 1.", "Normal the first time. Tap Unlock, then at the top right:\n⋮  →  “Allow restricted settings”\nThen come back here and redo step 1.", "Beim ersten Mal normal. Tippe auf Freischalten, dann oben rechts:\n⋮  →  „Eingeschränkte Einstellungen zulassen“\nKomm dann zurück und wiederhole Schritt 1.", "Normal la primera vez. Toca Desbloquear y luego arriba a la derecha:\n⋮  →  «Permitir ajustes restringidos»\nDespués vuelve aquí y repite el paso 1.", "Normale la prima volta. Tocca Sblocca, poi in alto a destra:\n⋮  →  «Consenti impostazioni con restrizioni»\nPoi torna qui e ripeti il passaggio 1.", "Normale herën e parë. Prek Zhblloko, pastaj lart djathtas:\n⋮  →  « Lejo cilësimet e kufizuara »\nPastaj kthehu këtu dhe përsërit hapin 1.");
        register("Débloquer", "Unlock", "Freischalten", "Desbloquear", "Sblocca", "Zhblloko");
        register("⋮ en haut à droite → Autoriser les paramètres restreints", "⋮ top right → Allow restricted settings", "⋮ oben rechts → Eingeschränkte Einstellungen zulassen", "⋮ arriba a la derecha → Permitir ajustes restringidos", "⋮ in alto a destra → Consenti impostazioni con restrizioni", "⋮ lart djathtas → Lejo cilësimet e kufizuara");
        register("Pas maintenant", "Not now", "Nicht jetzt", "Ahora no", "Non ora", "Jo tani");
        register("Taps autorisés ✓", "Taps allowed ✓", "Taps erlaubt ✓", "Toques permitidos ✓", "Tap consentiti ✓", "Prekjet u lejuan ✓");
        register("Dernier réglage pour que ton téléphone ne coupe pas TAP TAP.", "One last setting so your phone doesn't kill TAP TAP.", "Letzte Einstellung, damit dein Handy TAP TAP nicht beendet.", "Último ajuste para que tu móvil no cierre TAP TAP.", "Ultima impostazione perché il telefono non chiuda TAP TAP.", "Cilësimi i fundit që telefoni të mos e mbyllë TAP TAP.");
        register("Batterie sans restriction", "Unrestricted battery", "Akku ohne Einschränkung", "Batería sin restricciones", "Batteria senza restrizioni", "Bateri pa kufizime");
        register("C'est bon.", "All set.", "Erledigt.", "Listo.", "Fatto.", "Në rregull.");
        register("Démarrage automatique", "Autostart", "Autostart", "Inicio automático", "Avvio automatico", "Nisje automatike");
        register("Active l'interrupteur à côté de TAP TAP.", "Turn on the switch next to TAP TAP.", "Schalte den Schalter neben TAP TAP ein.", "Activa el interruptor junto a TAP TAP.", "Attiva l'interruttore accanto a TAP TAP.", "Aktivizo çelësin pranë TAP TAP.");
        // The paths use → between screens, and the 10 s wait is written into each column. The
        // screen names in each column are independent of the separate rows for those names.
        register("Applis téléchargées → TAP TAP → activer → attendre 10 s → OK", "Downloaded apps → TAP TAP → turn on → wait 10 s → OK", "Heruntergeladene Apps → TAP TAP → aktivieren → 10 s warten → OK", "Apps descargadas → TAP TAP → activar → esperar 10 s → OK", "App scaricate → TAP TAP → attiva → attendi 10 s → OK", "Aplikacionet e shkarkuara → TAP TAP → aktivizo → prit 10 s → OK");
        register("Applications installées → TAP TAP → activer → Autoriser", "Installed apps → TAP TAP → turn on → Allow", "Installierte Apps → TAP TAP → aktivieren → Erlauben", "Aplicaciones instaladas → TAP TAP → activar → Permitir", "App installate → TAP TAP → attiva → Consenti", "Aplikacionet e instaluara → TAP TAP → aktivizo → Lejo");
        // The quoted screen names inside this key use « » with inner spaces. Any change in that
        // spacing where the text is used produces a different key.
        register("TAP TAP (dans « Applis téléchargées » ou « installées ») → activer → Autoriser", "TAP TAP (under “Downloaded apps” or “Installed apps”) → turn on → Allow", "TAP TAP (unter „Heruntergeladene“ oder „Installierte Apps“) → aktivieren → Erlauben", "TAP TAP (en «Apps descargadas» o «instaladas») → activar → Permitir", "TAP TAP (in «App scaricate» o «installate») → attiva → Consenti", "TAP TAP (te « Aplikacionet e shkarkuara » ose « të instaluara ») → aktivizo → Lejo");
        register("Active TAP TAP puis reviens", "Turn on TAP TAP, then come back", "Aktiviere TAP TAP und komm zurück", "Activa TAP TAP y vuelve", "Attiva TAP TAP e poi torna", "Aktivizo TAP TAP dhe kthehu");
        register("Batterie → Aucune restriction", "Battery → Unrestricted", "Akku → Keine Einschränkung", "Batería → Sin restricciones", "Batteria → Nessuna restrizione", "Bateria → Pa kufizime");
        register("Active TAP TAP dans la liste", "Turn on TAP TAP in the list", "Aktiviere TAP TAP in der Liste", "Activa TAP TAP en la lista", "Attiva TAP TAP nell'elenco", "Aktivizo TAP TAP në listë");
        register("Démarrage automatique → activer", "Autostart → turn on", "Autostart → aktivieren", "Inicio automático → activar", "Avvio automatico → attiva", "Nisje automatike → aktivizo");
        register("Premium activé !", "Premium activated!", "Premium aktiviert!", "¡Premium activado!", "Premium attivato!", "Premium u aktivizua!");
        register("Actif jusqu'au %s", "Active until %s", "Aktiv bis %s", "Activo hasta el %s", "Attivo fino al %s", "Aktiv deri më %s");
        // The row repeats the key in every column, so only the inserted argument varies.
        register("TAP TAP Premium · %s", "TAP TAP Premium · %s", "TAP TAP Premium · %s", "TAP TAP Premium · %s", "TAP TAP Premium · %s", "TAP TAP Premium · %s");
        // Two-line feature summary. Its figures (8 points, 10 ms) must stay in step with the long
        // description and the single-feature rows, which are separate keys.
        register("Taps illimités · jusqu'à 8 points · 10 ms\nMode humain · appui long · zone aléatoire · arrêt auto", "Unlimited taps · up to 8 points · 10 ms\nHuman mode · long press · random zone · auto-stop", "Unbegrenzte Taps · bis zu 8 Punkte · 10 ms\nMensch-Modus · langes Drücken · Zufallszone · Auto-Stopp", "Toques ilimitados · hasta 8 puntos · 10 ms\nModo humano · pulsación larga · zona aleatoria · parada auto", "Tap illimitati · fino a 8 punti · 10 ms\nModalità umana · pressione lunga · zona casuale · arresto auto", "Prekje pa kufi · deri në 8 pika · 10 ms\nModalitet njerëzor · shtypje e gjatë · zonë e rastësishme · ndalim auto");
        register("Langue", "Language", "Sprache", "Idioma", "Lingua", "Gjuha");
        register("Langue du téléphone", "Phone language", "Sprache des Telefons", "Idioma del teléfono", "Lingua del telefono", "Gjuha e telefonit");
        register("Conditions", "Terms", "AGB", "Condiciones", "Condizioni", "Kushtet");
        register("Confidentialité", "Privacy", "Datenschutz", "Privacidad", "Privacy", "Privatësia");
        register("Mentions légales", "Legal notice", "Impressum", "Aviso legal", "Note legali", "Njoftim ligjor");
        register("Politique de confidentialité", "Privacy policy", "Datenschutzerklärung", "Política de privacidad", "Informativa sulla privacy", "Politika e privatësisë");
        register("Voir les packs Premium  ›", "See Premium packs  ›", "Premium-Pakete ansehen  ›", "Ver los packs Premium  ›", "Vedi i pacchetti Premium  ›", "Shiko paketat Premium  ›");
        register("Activer Premium  ›", "Activate Premium  ›", "Premium aktivieren  ›", "Activar Premium  ›", "Attiva Premium  ›", "Aktivizo Premium  ›");
        register("Choisis ton pack", "Choose your pack", "Wähle dein Paket", "Elige tu pack", "Scegli il tuo pacchetto", "Zgjidh paketën tënde");
        register("par semaine", "per week", "pro Woche", "por semana", "a settimana", "në javë");
        register("par mois", "per month", "pro Monat", "al mes", "al mese", "në muaj");
        // The yearly price over 12 months: 49,99 / 12 ≈ 4,1658, rounded to 4,17. The English
        // column writes "€4.17" with a decimal point, while the others keep "4,17 €".
        register("par an · soit 4,17 € par mois", "per year · just €4.17 a month", "pro Jahr · nur 4,17 € pro Monat", "al año · solo 4,17 € al mes", "all'anno · solo 4,17 € al mese", "në vit · vetëm 4,17 € në muaj");
        register("Le plus avantageux", "Best value", "Bestes Angebot", "El más ventajoso", "Il più conveniente", "Më i leverdishmi");
        register("une seule fois, sans abonnement", "one-time payment, no subscription", "einmalig, ohne Abo", "un solo pago, sin suscripción", "una sola volta, senza abbonamento", "një herë, pa abonim");
        register("Ouverture du paiement…", "Opening payment…", "Zahlung wird geöffnet…", "Abriendo el pago…", "Apertura del pagamento…", "Po hapet pagesa…");
        // The comma inside this key is part of the text. A caller that splits it into two
        // sentences would need two separate rows.
        register("Paiement indisponible, réessaie dans un instant", "Payment unavailable, try again in a moment", "Zahlung nicht verfügbar, versuch es gleich nochmal", "Pago no disponible, inténtalo de nuevo en un momento", "Pagamento non disponibile, riprova tra poco", "Pagesa nuk është e disponueshme, provo sërish pas pak");
        register("Pas de connexion, réessaie", "No connection, try again", "Keine Verbindung, versuch es nochmal", "Sin conexión, inténtalo de nuevo", "Nessuna connessione, riprova", "Nuk ka lidhje, provo sërish");
        register("Retour", "Back", "Zurück", "Volver", "Indietro", "Kthehu");
        register("Débloque toute la puissance de TAP TAP", "Unlock the full power of TAP TAP", "Schalte die volle Power von TAP TAP frei", "Desbloquea todo el poder de TAP TAP", "Sblocca tutta la potenza di TAP TAP", "Zhblloko gjithë fuqinë e TAP TAP");
        register("7 jours", "7 days", "7 Tage", "7 días", "7 giorni", "7 ditë");
        register("1 mois", "1 month", "1 Monat", "1 mes", "1 mese", "1 muaj");
        register("12 mois", "12 months", "12 Monate", "12 meses", "12 mesi", "12 muaj");
        register("Accès permanent", "Permanent access", "Dauerhafter Zugang", "Acceso permanente", "Accesso permanente", "Qasje e përhershme");
        register("par an", "per year", "pro Jahr", "al año", "all'anno", "në vit");
        // Differs from "une seule fois, sans abonnement" further up only by the missing tail.
        // These are separate keys, and each returns its own text.
        register("une seule fois", "one time", "einmalig", "una sola vez", "una sola volta", "një herë");
        register("Idéal pour essayer Premium. Sans engagement.", "Perfect to try Premium. No commitment.", "Ideal, um Premium auszuprobieren. Ohne Bindung.", "Ideal para probar Premium. Sin compromiso.", "Ideale per provare Premium. Senza vincoli.", "Ideal për ta provuar Premium. Pa angazhim.");
        // Worked figure: 4,33 weeks per month × 2,99 € = 12,9467 €, rounded to the 12,95 € quoted
        // in each column.
        register("Au lieu de 12,95 € en payant à la semaine (4,33 × 2,99 €). Sans engagement.", "Instead of €12.95 paying weekly (4.33 × €2.99). No commitment.", "Statt 12,95 € bei wöchentlicher Zahlung (4,33 × 2,99 €). Ohne Bindung.", "En lugar de 12,95 € pagando por semana (4,33 × 2,99 €). Sin compromiso.", "Invece di 12,95 € pagando a settimana (4,33 × 2,99 €). Senza vincoli.", "Në vend të 12,95 € duke paguar çdo javë (4,33 × 2,99 €). Pa angazhim.");
        // 12 × 7,99 € = 95,88 € as stated, and the yearly 49,99 € / 12 ≈ 4,17 € repeats the
        // monthly figure shown elsewhere.
        register("Au lieu de 95,88 € en payant au mois (12 × 7,99 €). Soit 4,17 € par mois.", "Instead of €95.88 paying monthly (12 × €7.99). That's €4.17 a month.", "Statt 95,88 € bei monatlicher Zahlung (12 × 7,99 €). Also 4,17 € pro Monat.", "En lugar de 95,88 € pagando por mes (12 × 7,99 €). Es decir, 4,17 € al mes.", "Invece di 95,88 € pagando al mese (12 × 7,99 €). Cioè 4,17 € al mese.", "Në vend të 95,88 € duke paguar çdo muaj (12 × 7,99 €). Pra 4,17 € në muaj.");
        // 2 × 49,99 € = 99,98 €, the two-year cost at the yearly price that this row compares
        // against.
        register("Moins cher que 2 ans à l'année (2 × 49,99 €). Payé une fois, à toi pour toujours.", "Cheaper than 2 years yearly (2 × €49.99). Pay once, yours forever.", "Günstiger als 2 Jahre im Jahresabo (2 × 49,99 €). Einmal zahlen, für immer deins.", "Más barato que 2 años anuales (2 × 49,99 €). Pagas una vez, tuyo para siempre.", "Costa meno di 2 anni annuali (2 × 49,99 €). Paghi una volta, tuo per sempre.", "Më lirë se 2 vjet me abonim vjetor (2 × 49,99 €). Paguan një herë, yti përgjithmonë.");
        register("Ce que tu débloques", "What you unlock", "Was du freischaltest", "Lo que desbloqueas", "Cosa sblocchi", "Çfarë zhbllokon");
        register("Taps illimités", "Unlimited taps", "Unbegrenzte Taps", "Toques ilimitados", "Tap illimitati", "Prekje pa limit");
        register("Jusqu'à 8 points", "Up to 8 points", "Bis zu 8 Punkte", "Hasta 8 puntos", "Fino a 8 punti", "Deri në 8 pika");
        register("Vitesse jusqu'à 10 ms", "Speed down to 10 ms", "Tempo bis 10 ms", "Velocidad hasta 10 ms", "Velocità fino a 10 ms", "Shpejtësi deri në 10 ms");
        register("Mode humain : rafales et pauses au hasard", "Human mode: random bursts and pauses", "Menschlicher Modus: zufällige Serien und Pausen", "Modo humano: ráfagas y pausas al azar", "Modalità umana: raffiche e pause casuali", "Modaliteti njerëzor: breshëri dhe pushime të rastësishme");
        register("Appui long et zone aléatoire", "Long press and random area", "Langes Drücken und Zufallsbereich", "Pulsación larga y zona aleatoria", "Pressione lunga e zona casuale", "Shtypje e gjatë dhe zonë e rastësishme");
        register("Cycles et arrêt automatique", "Cycles and auto stop", "Zyklen und automatischer Stopp", "Ciclos y parada automática", "Cicli e arresto automatico", "Cikle dhe ndalim automatik");
        register("Aucune pub", "No ads", "Keine Werbung", "Sin anuncios", "Nessuna pubblicità", "Pa reklama");
        register("Une clé pour 2 téléphones", "One key for 2 phones", "Ein Schlüssel für 2 Handys", "Una clave para 2 teléfonos", "Una chiave per 2 telefoni", "Një çelës për 2 telefona");
        register("Bon à savoir", "Good to know", "Gut zu wissen", "Bueno saberlo", "Buono a sapersi", "Mirë ta dish");
        // One-argument pattern with the renewal period in parentheses. The argument is inserted as
        // given, so a period word passed in French stays French inside an English sentence unless
        // the caller translated it first.
        register("Abonnement renouvelé automatiquement (%s) jusqu'à résiliation. Tu résilies en un clic depuis le site, sans frais : Premium reste actif jusqu'à la fin de la période payée.", "Subscription renewed automatically (%s) until cancelled. Cancel in one click on the website, free of charge: Premium stays active until the end of the paid period.", "Abo verlängert sich automatisch (%s) bis zur Kündigung. Du kündigst mit einem Klick auf der Website, kostenlos: Premium bleibt bis zum Ende des bezahlten Zeitraums aktiv.", "Suscripción renovada automáticamente (%s) hasta su cancelación. Cancelas con un clic en la web, sin coste: Premium sigue activo hasta el final del periodo pagado.", "Abbonamento rinnovato automaticamente (%s) fino alla disdetta. Disdici con un clic dal sito, senza costi: Premium resta attivo fino alla fine del periodo pagato.", "Abonim që rinovohet automatikisht (%s) deri në anulim. E anulon me një klik në faqe, pa kosto: Premium mbetet aktiv deri në fund të periudhës së paguar.");
        register("Un seul paiement, sans abonnement ni renouvellement.", "A single payment, no subscription or renewal.", "Eine einzige Zahlung, ohne Abo und ohne Verlängerung.", "Un solo pago, sin suscripción ni renovación.", "Un solo pagamento, senza abbonamento né rinnovo.", "Një pagesë e vetme, pa abonim e pa rinovim.");
        register("Ta clé arrive par e-mail quelques minutes après le paiement : colle-la dans « J'ai une clé ».", "Your key arrives by e-mail a few minutes after payment: paste it into “I have a key”.", "Dein Schlüssel kommt wenige Minuten nach der Zahlung per E-Mail: füge ihn bei „Ich habe einen Schlüssel“ ein.", "Tu clave llega por e-mail unos minutos después del pago: pégala en «Tengo una clave».", "La chiave arriva per e-mail pochi minuti dopo il pagamento: incollala in «Ho una chiave».", "Çelësi të vjen me e-mail pak minuta pas pagesës: ngjite te «Kam një çelës».");
        register("Premium fonctionne hors connexion jusqu'à 7 jours.", "Premium works offline for up to 7 days.", "Premium funktioniert bis zu 7 Tage offline.", "Premium funciona sin conexión hasta 7 días.", "Premium funziona offline fino a 7 giorni.", "Premium punon pa internet deri në 7 ditë.");
        // One-argument pattern. The German column puts the amount first ("%s bezahlen"), so a
        // sentence built by joining the translated "Payer" row to an amount would read in the
        // wrong order there.
        register("Payer %s", "Pay %s", "%s bezahlen", "Pagar %s", "Paga %s", "Paguaj %s");
        register("Paiement sécurisé par Stripe. En payant, tu acceptes les conditions générales.", "Secure payment by Stripe. By paying, you accept the terms.", "Sichere Zahlung über Stripe. Mit der Zahlung akzeptierst du die AGB.", "Pago seguro con Stripe. Al pagar, aceptas las condiciones generales.", "Pagamento sicuro con Stripe. Pagando accetti le condizioni generali.", "Pagesë e sigurt me Stripe. Duke paguar, pranon kushtet e përgjithshme.");
        register("🧪 Tester mes taps", "🧪 Test my taps", "🧪 Meine Taps testen", "🧪 Probar mis toques", "🧪 Prova i miei tap", "🧪 Testo prekjet e mia");
        register("version site", "website version", "Website-Version", "versión web", "versione sito", "versioni i faqes");
        register("Test des taps", "Tap test", "Tap-Test", "Prueba de toques", "Test dei tap", "Testi i prekjeve");
        // The ▶ symbol sits inside each column's text, so the sentence shows the same play mark in
        // every language.
        register("Pose un point dans la zone, lance ▶ : tout ce qui arrive est mesuré.", "Place a point in the area, press ▶: everything that arrives is measured.", "Setze einen Punkt in den Bereich, drücke ▶: alles, was ankommt, wird gemessen.", "Pon un punto en la zona, pulsa ▶: todo lo que llega se mide.", "Metti un punto nella zona, premi ▶: tutto ciò che arriva viene misurato.", "Vendos një pikë në zonë, shtyp ▶: gjithçka që arrin matet.");
        register("Taps reçus", "Taps received", "Empfangene Taps", "Toques recibidos", "Tap ricevuti", "Prekje të marra");
        register("Cadence", "Rate", "Rate", "Ritmo", "Ritmo", "Ritmi");
        register("Intervalle", "Interval", "Intervall", "Intervalo", "Intervallo", "Intervali");
        register("Doubles taps", "Double taps", "Doppeltipps", "Toques dobles", "Doppi tap", "Prekje të dyfishta");
        register("Zones touchées", "Spots hit", "Getroffene Stellen", "Zonas tocadas", "Zone toccate", "Zona të prekura");
        register("Dernier tap", "Last tap", "Letzter Tap", "Último toque", "Ultimo tap", "Prekja e fundit");
        register("Marqué accessibilité", "Accessibility-flagged", "Als Bedienungshilfe markiert", "Marcado accesibilidad", "Marcato accessibilità", "Shënuar aksesueshmëri");
        // Unit pattern with the same text in every column: 12 becomes "12 ms" whatever the
        // language.
        register("%s ms", "%s ms", "%s ms", "%s ms", "%s ms", "%s ms");
        // Single words: translate("oui") returns "yes" in English, "ja" in German and "oui" itself
        // in French. The Spanish "no" in the next row matches English but is still looked up by
        // its own French key.
        register("oui", "yes", "ja", "sí", "sì", "po");
        register("non", "no", "nein", "no", "no", "jo");
        // The numbers in this help text (100 to 250 ms speed, 20 to 60 ms hold, 40 ms gap) are
        // plain text. Nothing here ties them to a setting value.
        register("Double tap : 1 point, vitesse 100 à 250 ms, appui 20 à 60 ms. Sous 40 ms entre deux taps, Android ne reconnaît plus le double tap.", "Double tap: 1 point, speed 100 to 250 ms, hold 20 to 60 ms. Under 40 ms between two taps, Android no longer recognises a double tap.", "Doppeltipp: 1 Punkt, Tempo 100 bis 250 ms, Haltezeit 20 bis 60 ms. Unter 40 ms zwischen zwei Taps erkennt Android keinen Doppeltipp mehr.", "Toque doble: 1 punto, velocidad de 100 a 250 ms, pulsación de 20 a 60 ms. Por debajo de 40 ms entre dos toques, Android ya no reconoce el toque doble.", "Doppio tap: 1 punto, velocità da 100 a 250 ms, pressione da 20 a 60 ms. Sotto i 40 ms tra due tap, Android non riconosce più il doppio tap.", "Prekje e dyfishtë: 1 pikë, shpejtësi 100 deri 250 ms, shtypje 20 deri 60 ms. Nën 40 ms mes dy prekjeve, Android nuk e njeh më prekjen e dyfishtë.");
        register("Remettre à zéro", "Reset", "Zurücksetzen", "Reiniciar", "Azzera", "Rivendos");
        register("Journal", "Log", "Protokoll", "Registro", "Registro", "Ditari");
        // The colon after "Journal" belongs to the key, so the bare "Journal" row above and this
        // one are looked up separately.
        register("Journal : rien pour l'instant.", "Log: nothing yet.", "Protokoll: noch nichts.", "Registro: nada por ahora.", "Registro: ancora niente.", "Ditari: asgjë për momentin.");
        register("Pub", "Ad", "Werbung", "Anuncio", "Pubblicità", "Reklamë");
        register("À découvrir", "Discover", "Entdecken", "Descubre", "Da scoprire", "Zbulo");
        register("Voir", "See", "Ansehen", "Ver", "Vedi", "Shiko");
        register("Fermer", "Close", "Schließen", "Cerrar", "Chiudi", "Mbyll");

        // The colon has a space before it in the French key but not in the other columns, which
        // follow their own typography; callers must reproduce the French spacing.
        register("Premium n'est plus actif : session arrêtée", "Premium is no longer active: session stopped", "Premium ist nicht mehr aktiv: Sitzung beendet", "Premium ya no está activo: sesión detenida", "Premium non è più attivo: sessione interrotta", "Premium nuk është më aktiv: seanca u ndal");
        register("TAP TAP activé ✅", "TAP TAP is on ✅", "TAP TAP aktiviert ✅", "TAP TAP activado ✅", "TAP TAP attivato ✅", "TAP TAP u aktivizua ✅");
        register("Le téléphone refuse les taps. Vérifie que le service TAP TAP est actif.", "The phone refuses the taps. Check that the TAP TAP service is on.", "Das Handy verweigert die Taps. Prüfe, ob der TAP TAP-Dienst aktiv ist.", "El móvil rechaza los toques. Comprueba que el servicio TAP TAP esté activo.", "Il telefono rifiuta i tap. Verifica che il servizio TAP TAP sia attivo.", "Telefoni i refuzon prekjet. Kontrollo që shërbimi TAP TAP të jetë aktiv.");
        // One-argument pattern for the cycle count: with 10 in Italian, format gives "Finito: 10
        // cicli".
        register("Terminé : %s cycles", "Done: %s cycles", "Fertig: %s Zyklen", "Terminado: %s ciclos", "Finito: %s cicli", "Përfundoi: %s cikle");
        register("Arrêt automatique", "Auto-stop", "Automatischer Stopp", "Parada automática", "Arresto automatico", "Ndalim automatik");
        // The Albanian column moves the argument to the start. With 50 in English the result is
        // "Today's 50 free taps are used up".
        register("Les %s taps gratuits du jour sont utilisés", "Today's %s free taps are used up", "Die %s Gratis-Taps für heute sind aufgebraucht", "Se han usado los %s toques gratis de hoy", "I %s tap gratuiti di oggi sono esauriti", "%s prekjet falas të ditës u përdorën");
        // The German and Spanish columns abbreviate with a dot ("Max.", "Máx.") while the key has
        // none. Only the key has to match.
        register("Max %s points", "Max %s points", "Max. %s Punkte", "Máx. %s puntos", "Max %s punti", "Maks. %s pika");
        register("Plusieurs points : Premium", "Several points: Premium", "Mehrere Punkte: Premium", "Varios puntos: Premium", "Più punti: Premium", "Disa pika: Premium");
        register("Version gratuite : seul le point 1 tape", "Free version: only point 1 taps", "Gratis-Version: nur Punkt 1 tippt", "Versión gratuita: solo toca el punto 1", "Versione gratuita: tocca solo il punto 1", "Versioni falas: prek vetëm pika 1");

        // The step count here is literal text. The pattern row "Installation en %s étapes" further
        // down is a different key, and only this fixed row matches a caller passing the text with
        // the digit 4.
        register("Installation en 4 étapes", "Set-up in 4 steps", "Einrichtung in 4 Schritten", "Instalación en 4 pasos", "Installazione in 4 passi", "Instalimi në 4 hapa");
        register("Téléphone détecté", "Phone detected", "Erkanntes Handy", "Teléfono detectado", "Telefono rilevato", "Telefoni i zbuluar");
        register("Guide choisi", "Chosen guide", "Gewählte Anleitung", "Guía elegida", "Guida scelta", "Udhëzuesi i zgjedhur");
        register("Autre téléphone ›", "Other phone ›", "Anderes Handy ›", "Otro teléfono ›", "Altro telefono ›", "Telefon tjetër ›");
        register("J'ai un autre téléphone", "I have another phone", "Ich habe ein anderes Handy", "Tengo otro teléfono", "Ho un altro telefono", "Kam një telefon tjetër");
        // One-argument pattern with the argument in parentheses, inserted unchanged in every
        // column.
        register("Détection automatique (%s)", "Automatic detection (%s)", "Automatische Erkennung (%s)", "Detección automática (%s)", "Rilevamento automatico (%s)", "Zbulim automatik (%s)");
        register("Autre Android", "Other Android", "Anderes Android", "Otro Android", "Altro Android", "Android tjetër");
        // Same key and the same five texts as the earlier "Débloquer" row. put replaces the
        // earlier array with an equal one, so lookups give the same result.
        register("Débloquer", "Unlock", "Freischalten", "Desbloquear", "Sblocca", "Zhblloko");
        register("Batterie", "Battery", "Akku", "Batería", "Batteria", "Bateria");
        register("Test", "Test", "Test", "Prueba", "Test", "Test");
        register("Continuer", "Continue", "Weiter", "Continuar", "Continua", "Vazhdo");
        register("TAP TAP tape à ta place aux points que tu places. Il ne lit pas ton écran et n'envoie rien de ce que tu fais.", "TAP TAP taps for you at the points you place. It does not read your screen and sends nothing about what you do.", "TAP TAP tippt für dich an den Punkten, die du setzt. Es liest deinen Bildschirm nicht und sendet nichts über das, was du tust.", "TAP TAP toca por ti en los puntos que colocas. No lee tu pantalla y no envía nada de lo que haces.", "TAP TAP tocca al posto tuo nei punti che posizioni. Non legge il tuo schermo e non invia nulla di ciò che fai.", "TAP TAP prek për ty në pikat që vendos. Nuk e lexon ekranin tënd dhe nuk dërgon asgjë nga ajo që bën.");
        register("Lecteur d'écran", "Screen reader", "Screenreader", "Lector de pantalla", "Lettore dello schermo", "Lexues ekrani");
        register("Sur TikTok, Insta… l'auto-clic peut faire bloquer ton compte.", "On TikTok, Insta… auto-tapping can get your account blocked.", "Auf TikTok, Insta… kann Auto-Tippen dein Konto sperren lassen.", "En TikTok, Insta… el auto-clic puede hacer que bloqueen tu cuenta.", "Su TikTok, Insta… l'auto-tap può far bloccare il tuo account.", "Në TikTok, Insta… prekja automatike mund të bllokojë llogarinë tënde.");
        register("Applications installées", "Installed apps", "Installierte Apps", "Aplicaciones instaladas", "App installate", "Aplikacionet e instaluara");
        register("Applis téléchargées", "Downloaded apps", "Heruntergeladene Apps", "Aplicaciones descargadas", "App scaricate", "Aplikacionet e shkarkuara");
        // A different French key from "Applis téléchargées" just above, though both give
        // "Downloaded apps" in English and the same text in the other columns. Each spelling needs
        // its own row for text using it to be translated.
        register("Applications téléchargées", "Downloaded apps", "Heruntergeladene Apps", "Aplicaciones descargadas", "App scaricate", "Aplikacionet e shkarkuara");
        register("Applis téléchargées / installées", "Downloaded / installed apps", "Heruntergeladene / installierte Apps", "Aplicaciones descargadas / instaladas", "App scaricate / installate", "Aplikacionet e shkarkuara / instaluara");
        register("Applis téléchargées → TAP TAP → activer → OK (parfois 10 s d'attente)", "Downloaded apps → TAP TAP → turn on → OK (sometimes a 10 s wait)", "Heruntergeladene Apps → TAP TAP → einschalten → OK (manchmal 10 s warten)", "Aplicaciones descargadas → TAP TAP → activar → OK (a veces hay que esperar 10 s)", "App scaricate → TAP TAP → attiva → OK (a volte 10 s di attesa)", "Aplikacionet e shkarkuara → TAP TAP → aktivizo → OK (ndonjëherë pritje 10 s)");
        register("Applications téléchargées → TAP TAP → activer → OK", "Downloaded apps → TAP TAP → turn on → OK", "Heruntergeladene Apps → TAP TAP → einschalten → OK", "Aplicaciones descargadas → TAP TAP → activar → OK", "App scaricate → TAP TAP → attiva → OK", "Aplikacionet e shkarkuara → TAP TAP → aktivizo → OK");
        register("TAP TAP (dans « téléchargées » ou « installées ») → activer → Autoriser", "TAP TAP (under “downloaded” or “installed”) → turn on → Allow", "TAP TAP (unter „heruntergeladen“ oder „installiert“) → einschalten → Zulassen", "TAP TAP (en «descargadas» o «instaladas») → activar → Permitir", "TAP TAP (in «scaricate» o «installate») → attiva → Consenti", "TAP TAP (te « të shkarkuara » ose « të instaluara ») → aktivizo → Lejo");
        // Close to the earlier "Grisé ou « accès refusé » ?" row but a separate key, with its own
        // shorter texts.
        register("Grisé ou « refusé » ?", "Greyed out or “denied”?", "Ausgegraut oder „verweigert“?", "¿Gris o «denegado»?", "Grigio o «negato»?", "E grisë ose « refuzuar »?");
        // "13+" is written into every column. It is plain text and is not compared with anything
        // at run time.
        register("Normal la première fois (Android 13+). Débloque, puis refais l'étape 1.", "Normal the first time (Android 13+). Unlock, then redo step 1.", "Beim ersten Mal normal (Android 13+). Freischalten, dann Schritt 1 wiederholen.", "Es normal la primera vez (Android 13+). Desbloquea y repite el paso 1.", "Normale la prima volta (Android 13+). Sblocca, poi rifai il passo 1.", "Normale herën e parë (Android 13+). Zhblloko, pastaj përsërit hapin 1.");
        register("Infos sur l'appli", "App info", "App-Info", "Información de la app", "Info app", "Info për aplikacionin");
        register("Désinstaller", "Uninstall", "Deinstallieren", "Desinstalar", "Disinstalla", "Çinstalo");
        register("Forcer l'arrêt", "Force stop", "Stoppen erzwingen", "Forzar detención", "Forza arresto", "Ndalo me forcë");
        register("Désinstaller les mises à jour", "Uninstall updates", "Updates deinstallieren", "Desinstalar actualizaciones", "Disinstalla aggiornamenti", "Çinstalo përditësimet");
        register("Autoriser les paramètres restreints", "Allow restricted settings", "Eingeschränkte Einstellungen zulassen", "Permitir ajustes restringidos", "Consenti impostazioni limitate", "Lejo cilësimet e kufizuara");
        register("Refaire l'étape 1", "Redo step 1", "Schritt 1 wiederholen", "Repetir el paso 1", "Rifai il passo 1", "Përsërit hapin 1");
        register("Sinon ton téléphone coupe TAP TAP au bout de quelques minutes.", "Otherwise your phone kills TAP TAP after a few minutes.", "Sonst beendet dein Handy TAP TAP nach ein paar Minuten.", "Si no, tu móvil cierra TAP TAP al cabo de unos minutos.", "Altrimenti il telefono chiude TAP TAP dopo pochi minuti.", "Përndryshe telefoni e mbyll TAP TAP pas disa minutash.");
        register("Économiseur de batterie", "Battery saver", "Energiesparmodus", "Ahorro de batería", "Risparmio batteria", "Kursyesi i baterisë");
        register("Utilisation de la batterie", "Battery usage", "Akkunutzung", "Uso de la batería", "Utilizzo batteria", "Përdorimi i baterisë");
        // "Sans restriction" and "Aucune restriction" further down are different keys with
        // different texts in some columns. A caller using one wording never reaches the other's
        // row.
        register("Sans restriction", "Unrestricted", "Nicht eingeschränkt", "Sin restricciones", "Senza limitazioni", "Pa kufizim");
        register("Optimisée", "Optimised", "Optimiert", "Optimizada", "Ottimizzata", "E optimizuar");
        register("Restreinte", "Restricted", "Eingeschränkt", "Restringida", "Limitata", "E kufizuar");
        register("Aucune restriction", "No restrictions", "Keine Einschränkung", "Sin restricciones", "Nessuna limitazione", "Asnjë kufizim");
        register("Intelligent", "Smart", "Intelligent", "Inteligente", "Intelligente", "Inteligjent");
        register("Restreindre", "Restrict", "Einschränken", "Restringir", "Limita", "Kufizo");
        register("Autoriser l'activité en arrière-plan", "Allow background activity", "Hintergrundaktivität zulassen", "Permitir actividad en segundo plano", "Consenti attività in background", "Lejo aktivitetin në sfond");
        register("Optimiser", "Optimise", "Optimieren", "Optimizar", "Ottimizza", "Optimizo");
        // Quoted labels inside these long instructions match the single-word rows ("Autoriser",
        // "Sans restriction") in each column only because they were written to match; the table
        // does not link them.
        register("Touche Autoriser, puis « Autoriser » dans la fenêtre. Sinon : Applications → TAP TAP → Batterie → Sans restriction.", "Tap Allow, then “Allow” in the window. Otherwise: Apps → TAP TAP → Battery → Unrestricted.", "Tippe auf Erlauben, dann „Zulassen“ im Fenster. Sonst: Apps → TAP TAP → Akku → Nicht eingeschränkt.", "Toca Permitir y luego «Permitir» en la ventana. Si no: Aplicaciones → TAP TAP → Batería → Sin restricciones.", "Tocca Consenti, poi «Consenti» nella finestra. Altrimenti: App → TAP TAP → Batteria → Senza limitazioni.", "Prek Lejo, pastaj « Lejo » në dritare. Përndryshe: Aplikacionet → TAP TAP → Bateria → Pa kufizim.");
        register("Touche Autoriser, puis « Autoriser ». Sinon : Applis → TAP TAP → Économiseur de batterie → Aucune restriction.", "Tap Allow, then “Allow”. Otherwise: Apps → TAP TAP → Battery saver → No restrictions.", "Tippe auf Erlauben, dann „Zulassen“. Sonst: Apps → TAP TAP → Energiesparmodus → Keine Einschränkung.", "Toca Permitir y luego «Permitir». Si no: Aplicaciones → TAP TAP → Ahorro de batería → Sin restricciones.", "Tocca Consenti, poi «Consenti». Altrimenti: App → TAP TAP → Risparmio batteria → Nessuna limitazione.", "Prek Lejo, pastaj « Lejo ». Përndryshe: Aplikacionet → TAP TAP → Kursyesi i baterisë → Asnjë kufizim.");
        register("Touche Autoriser, puis « Autoriser ». Sinon : Applis → TAP TAP → Utilisation de la batterie → Autoriser l'activité en arrière-plan.", "Tap Allow, then “Allow”. Otherwise: Apps → TAP TAP → Battery usage → Allow background activity.", "Tippe auf Erlauben, dann „Zulassen“. Sonst: Apps → TAP TAP → Akkunutzung → Hintergrundaktivität zulassen.", "Toca Permitir y luego «Permitir». Si no: Aplicaciones → TAP TAP → Uso de la batería → Permitir actividad en segundo plano.", "Tocca Consenti, poi «Consenti». Altrimenti: App → TAP TAP → Utilizzo batteria → Consenti attività in background.", "Prek Lejo, pastaj « Lejo ». Përndryshe: Aplikacionet → TAP TAP → Përdorimi i baterisë → Lejo aktivitetin në sfond.");
        register("Touche Autoriser, puis « Autoriser » dans la fenêtre Android.", "Tap Allow, then “Allow” in the Android window.", "Tippe auf Erlauben, dann „Zulassen“ im Android-Fenster.", "Toca Permitir y luego «Permitir» en la ventana de Android.", "Tocca Consenti, poi «Consenti» nella finestra Android.", "Prek Lejo, pastaj « Lejo » në dritaren e Android.");
        register("Batterie : sans restriction", "Battery: unrestricted", "Akku: nicht eingeschränkt", "Batería: sin restricciones", "Batteria: senza limitazioni", "Bateria: pa kufizim");
        register("Lancement automatique", "Auto-launch", "Automatischer Start", "Inicio automático", "Avvio automatico", "Nisje automatike");
        // The quoted setting name differs by column («Inicio automático», „Automatischer Start“),
        // and the lookup depends only on the French key.
        register("Dans la page qui s'ouvre : TAP TAP → activer « Lancement automatique ».", "On the page that opens: TAP TAP → turn on “Auto-launch”.", "Auf der Seite, die sich öffnet: TAP TAP → „Automatischer Start“ einschalten.", "En la página que se abre: TAP TAP → activar «Inicio automático».", "Nella pagina che si apre: TAP TAP → attiva «Avvio automatico».", "Në faqen që hapet: TAP TAP → aktivizo « Nisje automatike ».");
        register("Dans la liste qui s'ouvre : active l'interrupteur à côté de TAP TAP.", "In the list that opens: turn on the switch next to TAP TAP.", "In der Liste, die sich öffnet: Schalter neben TAP TAP einschalten.", "En la lista que se abre: activa el interruptor junto a TAP TAP.", "Nell'elenco che si apre: attiva l'interruttore accanto a TAP TAP.", "Në listën që hapet: aktivizo çelësin pranë TAP TAP.");
        register("Messages", "Messages", "Nachrichten", "Mensajes", "Messaggi", "Mesazhet");
        register("Ouvrir à nouveau", "Open again", "Erneut öffnen", "Abrir de nuevo", "Apri di nuovo", "Hap përsëri");
        register("Test final", "Final test", "Abschlusstest", "Prueba final", "Test finale", "Testi përfundimtar");
        register("Touche Lancer le test : TAP TAP doit taper tout seul dans la zone.", "Tap Run the test: TAP TAP must tap by itself in the zone.", "Tippe auf Test starten: TAP TAP muss von selbst in die Zone tippen.", "Toca Iniciar la prueba: TAP TAP debe tocar solo en la zona.", "Tocca Avvia il test: TAP TAP deve toccare da solo nella zona.", "Prek Nis testin: TAP TAP duhet të prekë vetë në zonë.");
        register("Service autorisé", "Service allowed", "Dienst erlaubt", "Servicio permitido", "Servizio autorizzato", "Shërbimi i lejuar");
        register("Service connecté", "Service connected", "Dienst verbunden", "Servicio conectado", "Servizio connesso", "Shërbimi i lidhur");
        register("Bulle visible", "Bubble visible", "Blase sichtbar", "Burbuja visible", "Bolla visibile", "Flluska e dukshme");
        register("Tap reçu", "Tap received", "Tipp empfangen", "Toque recibido", "Tap ricevuto", "Prekja u mor");
        register("Zone de test", "Test zone", "Testzone", "Zona de prueba", "Zona di test", "Zona e testit");
        register("Lancer le test", "Run the test", "Test starten", "Iniciar la prueba", "Avvia il test", "Nis testin");
        register("Test en cours…", "Testing…", "Test läuft…", "Probando…", "Test in corso…", "Testi në vazhdim…");
        register("Refaire le test", "Run the test again", "Test wiederholen", "Repetir la prueba", "Rifai il test", "Përsërit testin");
        register("Un ❌ ? Revoir l'étape 1", "A ❌? Go back to step 1", "Ein ❌? Zurück zu Schritt 1", "¿Un ❌? Volver al paso 1", "Un ❌? Torna al passo 1", "Një ❌? Kthehu te hapi 1");
        // The semicolon in the French key has a space before it. That spacing is part of the
        // match.
        register("Le tap n'est pas arrivé. Réessaie ; si ça persiste, redémarre le téléphone.", "The tap did not arrive. Try again; if it persists, restart the phone.", "Der Tipp ist nicht angekommen. Versuch es nochmal; wenn es so bleibt, starte das Handy neu.", "El toque no llegó. Vuelve a intentarlo; si persiste, reinicia el móvil.", "Il tap non è arrivato. Riprova; se persiste, riavvia il telefono.", "Prekja nuk mbërriti. Provo përsëri; nëse vazhdon, rinis telefonin.");
        register("Le service n'est pas connecté : refais l'étape 1 (désactive puis réactive TAP TAP).", "The service is not connected: redo step 1 (turn TAP TAP off, then on again).", "Der Dienst ist nicht verbunden: Schritt 1 wiederholen (TAP TAP aus- und wieder einschalten).", "El servicio no está conectado: repite el paso 1 (desactiva y vuelve a activar TAP TAP).", "Il servizio non è connesso: rifai il passo 1 (disattiva e riattiva TAP TAP).", "Shërbimi nuk është i lidhur: përsërit hapin 1 (çaktivizo dhe riaktivizo TAP TAP).");
        register("Lance d'abord le test", "Run the test first", "Starte zuerst den Test", "Inicia primero la prueba", "Avvia prima il test", "Nis fillimisht testin");

        // Two-argument pattern with identical text in every column: format("%s → %s", a, b) gives
        // "a → b". Neither argument is translated by format.
        register("%s → %s", "%s → %s", "%s → %s", "%s → %s", "%s → %s", "%s → %s");
        // One-argument pattern: with "Battery" passed in, English gives "Battery → turn on" and
        // German "Battery → einschalten", so the argument should already be in the target
        // language.
        register("%s → activer", "%s → turn on", "%s → einschalten", "%s → activar", "%s → attiva", "%s → aktivizo");

        // Spread over six source lines but still a single call with one key. It begins like the
        // renewal row above but has a different second sentence, so the two are distinct keys.
        register("Abonnement renouvelé automatiquement (%s) jusqu'à résiliation. Tu résilies à tout moment dans Google Play → Paiements et abonnements : Premium reste actif jusqu'à la fin de la période payée.",
                "Subscription renewed automatically (%s) until cancelled. Cancel any time in Google Play → Payments & subscriptions: Premium stays active until the end of the paid period.",
                "Abo verlängert sich automatisch (%s) bis zur Kündigung. Kündige jederzeit in Google Play → Zahlungen und Abos: Premium bleibt bis zum Ende des bezahlten Zeitraums aktiv.",
                "Suscripción renovada automáticamente (%s) hasta que la canceles. Cancélala cuando quieras en Google Play → Pagos y suscripciones: Premium sigue activo hasta el final del periodo pagado.",
                "Abbonamento rinnovato automaticamente (%s) fino alla disdetta. Disdici quando vuoi in Google Play → Pagamenti e abbonamenti: Premium resta attivo fino alla fine del periodo pagato.",
                "Abonim që rinovohet automatikisht (%s) deri në anulim. Anuloje kur të duash te Google Play → Pagesat dhe abonimet: Premium mbetet aktiv deri në fund të periudhës së paguar.");
        // The ordinal is written differently in each column ("2nd", "2.", "2.º", "2°", "2-të"),
        // while the key keeps "2e".
        register("Premium s'active tout de suite sur ce téléphone. Ta clé s'affiche ensuite pour ton 2e téléphone.", "Premium turns on right away on this phone. Your key is then shown for your 2nd phone.", "Premium wird sofort auf diesem Handy aktiviert. Danach wird dein Schlüssel für dein 2. Handy angezeigt.", "Premium se activa al momento en este teléfono. Después se muestra tu clave para tu 2.º teléfono.", "Premium si attiva subito su questo telefono. Poi viene mostrata la tua chiave per il 2° telefono.", "Premium aktivizohet menjëherë në këtë telefon. Pastaj shfaqet çelësi yt për telefonin e 2-të.");
        register("Payer", "Pay", "Bezahlen", "Pagar", "Paga", "Paguaj");
        register("Paiement sécurisé par Google Play. En payant, tu acceptes les conditions générales.", "Secure payment by Google Play. By paying, you accept the terms and conditions.", "Sichere Zahlung über Google Play. Mit der Zahlung akzeptierst du die AGB.", "Pago seguro con Google Play. Al pagar, aceptas las condiciones generales.", "Pagamento sicuro tramite Google Play. Pagando accetti le condizioni generali.", "Pagesë e sigurt me Google Play. Duke paguar, pranon kushtet e përgjithshme.");
        register("Restaurer mes achats Google Play", "Restore my Google Play purchases", "Meine Google Play-Käufe wiederherstellen", "Restaurar mis compras de Google Play", "Ripristina i miei acquisti Google Play", "Rikthe blerjet e mia në Google Play");
        register("Achat restauré : Premium activé ✓", "Purchase restored: Premium on ✓", "Kauf wiederhergestellt: Premium aktiviert ✓", "Compra restaurada: Premium activado ✓", "Acquisto ripristinato: Premium attivato ✓", "Blerja u rikthye: Premium u aktivizua ✓");
        // Same ordinal spellings as the row above. Both keys end in "2e téléphone", but the
        // parentheses make this one a separate entry.
        register("Ta clé (pour ton 2e téléphone)", "Your key (for your 2nd phone)", "Dein Schlüssel (für dein 2. Handy)", "Tu clave (para tu 2.º teléfono)", "La tua chiave (per il 2° telefono)", "Çelësi yt (për telefonin e 2-të)");
        register("Copier la clé", "Copy the key", "Schlüssel kopieren", "Copiar la clave", "Copia la chiave", "Kopjo çelësin");
        register("Clé copiée ✓", "Key copied ✓", "Schlüssel kopiert ✓", "Clave copiada ✓", "Chiave copiata ✓", "Çelësi u kopjua ✓");
        register("Achat Google Play : touche « Restaurer mes achats Google Play », puis choisis le téléphone à remplacer.", "Google Play purchase: tap “Restore my Google Play purchases”, then choose the phone to replace.", "Google Play-Kauf: Tippe auf „Meine Google Play-Käufe wiederherstellen“ und wähle dann das zu ersetzende Handy.", "Compra de Google Play: toca «Restaurar mis compras de Google Play» y elige el teléfono que quieres sustituir.", "Acquisto Google Play: tocca «Ripristina i miei acquisti Google Play», poi scegli il telefono da sostituire.", "Blerje në Google Play: prek « Rikthe blerjet e mia në Google Play », pastaj zgjidh telefonin që do të zëvendësosh.");
        register("Sans engagement : résiliable à tout moment dans Google Play.", "No commitment: cancel any time in Google Play.", "Ohne Bindung: jederzeit in Google Play kündbar.", "Sin permanencia: cancelable en cualquier momento en Google Play.", "Senza vincoli: disdici quando vuoi in Google Play.", "Pa angazhim: anulohet kur të duash në Google Play.");
        register("Le meilleur prix sur l'année. Résiliable à tout moment dans Google Play.", "The best price over a year. Cancel any time in Google Play.", "Der beste Preis aufs Jahr. Jederzeit in Google Play kündbar.", "El mejor precio en un año. Cancelable en cualquier momento en Google Play.", "Il miglior prezzo sull'anno. Disdici quando vuoi in Google Play.", "Çmimi më i mirë për një vit. Anulohet kur të duash në Google Play.");
        register("Payé une fois, à toi pour toujours.", "Paid once, yours forever.", "Einmal bezahlt, für immer deins.", "Pagas una vez, tuyo para siempre.", "Paghi una volta, tuo per sempre.", "Paguan një herë, yti përgjithmonë.");
        register("Google Play n'est pas disponible sur ce téléphone.", "Google Play is not available on this phone.", "Google Play ist auf diesem Handy nicht verfügbar.", "Google Play no está disponible en este teléfono.", "Google Play non è disponibile su questo telefono.", "Google Play nuk është i disponueshëm në këtë telefon.");
        register("La boutique Google Play se charge, réessaie dans un instant.", "The Google Play store is loading, try again in a moment.", "Der Google Play-Shop lädt, versuch es gleich nochmal.", "La tienda de Google Play se está cargando, inténtalo en un momento.", "Lo store di Google Play si sta caricando, riprova tra un attimo.", "Dyqani i Google Play po ngarkohet, provo pas pak.");
        register("Achat impossible pour le moment. Réessaie.", "Purchase not possible right now. Try again.", "Kauf gerade nicht möglich. Versuch es nochmal.", "No se puede comprar ahora. Vuelve a intentarlo.", "Acquisto non possibile al momento. Riprova.", "Blerja nuk është e mundur tani. Provo përsëri.");
        // The wording is fixed text; the row only maps French to the other columns and carries no
        // state.
        register("Paiement en attente chez Google. Premium s'activera dès qu'il sera validé.", "Payment pending at Google. Premium will turn on as soon as it is confirmed.", "Zahlung bei Google ausstehend. Premium wird aktiviert, sobald sie bestätigt ist.", "Pago pendiente en Google. Premium se activará en cuanto se confirme.", "Pagamento in sospeso presso Google. Premium si attiverà appena sarà confermato.", "Pagesa në pritje te Google. Premium do të aktivizohet sapo të konfirmohet.");
        register("Achat Google Play trouvé, activation…", "Google Play purchase found, activating…", "Google Play-Kauf gefunden, wird aktiviert…", "Compra de Google Play encontrada, activando…", "Acquisto Google Play trovato, attivazione…", "U gjet blerja në Google Play, po aktivizohet…");
        register("Paiement reçu, activation de Premium…", "Payment received, turning on Premium…", "Zahlung erhalten, Premium wird aktiviert…", "Pago recibido, activando Premium…", "Pagamento ricevuto, attivazione di Premium…", "Pagesa u mor, po aktivizohet Premium…");
        register("Cet abonnement Google Play est terminé.", "This Google Play subscription has ended.", "Dieses Google Play-Abo ist beendet.", "Esta suscripción de Google Play ha terminado.", "Questo abbonamento Google Play è terminato.", "Ky abonim në Google Play ka përfunduar.");
        register("Cet achat Google Play a été remboursé.", "This Google Play purchase was refunded.", "Dieser Google Play-Kauf wurde erstattet.", "Esta compra de Google Play fue reembolsada.", "Questo acquisto Google Play è stato rimborsato.", "Kjo blerje në Google Play u rimbursua.");
        register("Google n'a pas confirmé cet achat.", "Google did not confirm this purchase.", "Google hat diesen Kauf nicht bestätigt.", "Google no ha confirmado esta compra.", "Google non ha confermato questo acquisto.", "Google nuk e konfirmoi këtë blerje.");
        register("Les achats Google Play ne sont pas encore ouverts.", "Google Play purchases are not open yet.", "Google Play-Käufe sind noch nicht freigeschaltet.", "Las compras de Google Play aún no están abiertas.", "Gli acquisti Google Play non sono ancora aperti.", "Blerjet në Google Play nuk janë hapur ende.");
        register("Recherche de tes achats Google Play…", "Looking for your Google Play purchases…", "Deine Google Play-Käufe werden gesucht…", "Buscando tus compras de Google Play…", "Ricerca dei tuoi acquisti Google Play…", "Po kërkohen blerjet e tua në Google Play…");
        // Message keys about store purchases are kept as separate rows even where sentences
        // overlap. Each is found only by its own exact French text.
        register("Aucun achat Google Play actif sur ce compte.", "No active Google Play purchase on this account.", "Kein aktiver Google Play-Kauf auf diesem Konto.", "No hay ninguna compra activa de Google Play en esta cuenta.", "Nessun acquisto Google Play attivo su questo account.", "Asnjë blerje aktive në Google Play në këtë llogari.");
        // Two positional arguments. The words registered just below ("activé", "connecté"…) are
        // their own rows, so a caller should translate them before passing them in. For example,
        // in German, translate("activé") and translate("pas connecté") give "ein" and "nicht
        // verbunden" in the two slots.
        register("Réglage Android : %1$s · Service TAP TAP : %2$s", "Android setting: %1$s · TAP TAP service: %2$s", "Android-Einstellung: %1$s · TAP TAP-Dienst: %2$s", "Ajuste de Android: %1$s · Servicio TAP TAP: %2$s", "Impostazione Android: %1$s · Servizio TAP TAP: %2$s", "Cilësimi Android: %1$s · Shërbimi TAP TAP: %2$s");
        // Short state words. Used directly they go through translate; inside a pattern they must
        // be translated before being passed to format.
        register("activé", "on", "ein", "activado", "attivo", "aktiv");
        register("désactivé", "off", "aus", "desactivado", "disattivo", "joaktiv");
        register("connecté", "connected", "verbunden", "conectado", "connesso", "i lidhur");
        register("pas connecté", "not connected", "nicht verbunden", "no conectado", "non connesso", "i palidhur");
        // The quoted advice repeats the Accessibility screen name in each column's own wording. A
        // shorter variant of this message is registered a few rows below as a separate key.
        register("Activé mais pas connecté : dans Accessibilité, éteins puis rallume TAP TAP. Sinon redémarre le téléphone.", "On but not connected: in Accessibility, turn TAP TAP off then on again. Otherwise restart the phone.", "Ein, aber nicht verbunden: In der Bedienungshilfe TAP TAP aus- und wieder einschalten. Sonst das Handy neu starten.", "Activado pero no conectado: en Accesibilidad, apaga y vuelve a encender TAP TAP. Si no, reinicia el móvil.", "Attivo ma non connesso: in Accessibilità, spegni e riaccendi TAP TAP. Altrimenti riavvia il telefono.", "Aktiv por i palidhur: te Aksesueshmëria, fike dhe rindize TAP TAP. Përndryshe rinis telefonin.");
        register("Android ne voit pas TAP TAP activé. Si l'interrupteur revient sur OFF tout seul ou affiche « réglage restreint », fais l'étape 2.", "Android does not see TAP TAP turned on. If the switch goes back to OFF by itself or says “restricted setting”, do step 2.", "Android sieht TAP TAP nicht als eingeschaltet. Springt der Schalter von selbst auf AUS oder steht „eingeschränkte Einstellung“, mach Schritt 2.", "Android no ve TAP TAP activado. Si el interruptor vuelve solo a OFF o dice «ajuste restringido», haz el paso 2.", "Android non vede TAP TAP attivo. Se l'interruttore torna da solo su OFF o indica «impostazione limitata», fai il passo 2.", "Android nuk e sheh TAP TAP të aktivizuar. Nëse çelësi kthehet vetë në OFF ose shfaq « cilësim i kufizuar », bëj hapin 2.");
        register("Tu l'as déjà activé à la main ? Vérifier", "Already turned it on yourself? Check", "Schon selbst eingeschaltet? Prüfen", "¿Ya lo activaste tú mismo? Comprobar", "L'hai già attivato a mano? Verifica", "E ke aktivizuar vetë? Kontrollo");
        register("Normal la première fois (Android 13+) pour une app installée hors Play Store. Débloque, puis refais l'étape 1.", "Normal the first time (Android 13+) for an app installed outside the Play Store. Unlock, then redo step 1.", "Beim ersten Mal normal (Android 13+) bei einer App, die nicht aus dem Play Store kommt. Freischalten, dann Schritt 1 wiederholen.", "Es normal la primera vez (Android 13+) en una app instalada fuera de Play Store. Desbloquea y repite el paso 1.", "Normale la prima volta (Android 13+) per un'app installata fuori dal Play Store. Sblocca, poi rifai il passo 1.", "Normale herën e parë (Android 13+) për një aplikacion të instaluar jashtë Play Store. Zhblloko, pastaj përsërit hapin 1.");
        // A multi-line call that still holds one key. Every column keeps the phone brand name and
        // the ⋮ menu symbol as written.
        register("Sur Xiaomi : l'option n'apparaît qu'après avoir essayé d'activer TAP TAP dans Accessibilité (message « réglage restreint »). Si ⋮ ne propose que « Désinstaller », le déblocage est déjà fait : refais simplement l'étape 1.",
                "On Xiaomi: the option only appears after you tried to turn TAP TAP on in Accessibility (“restricted setting” message). If ⋮ only offers “Uninstall”, it is already unlocked: just redo step 1.",
                "Auf Xiaomi: Die Option erscheint erst, nachdem du versucht hast, TAP TAP in der Bedienungshilfe einzuschalten (Meldung „eingeschränkte Einstellung“). Bietet ⋮ nur „Deinstallieren“, ist schon freigeschaltet: einfach Schritt 1 wiederholen.",
                "En Xiaomi: la opción solo aparece después de intentar activar TAP TAP en Accesibilidad (mensaje «ajuste restringido»). Si ⋮ solo ofrece «Desinstalar», ya está desbloqueado: repite el paso 1.",
                "Su Xiaomi: l'opzione appare solo dopo aver provato ad attivare TAP TAP in Accessibilità (messaggio «impostazione limitata»). Se ⋮ propone solo «Disinstalla», è già sbloccato: rifai semplicemente il passo 1.",
                "Në Xiaomi: opsioni shfaqet vetëm pasi je përpjekur të aktivizosh TAP TAP te Aksesueshmëria (mesazhi « cilësim i kufizuar »). Nëse ⋮ ofron vetëm « Çinstalo », zhbllokimi është bërë tashmë: thjesht përsërit hapin 1.");
        // The same text without the brand-specific opening, registered as its own key. Text using
        // one version never resolves to the other.
        register("L'option n'apparaît qu'après avoir essayé d'activer TAP TAP dans Accessibilité. Si ⋮ ne propose que « Désinstaller », le déblocage est déjà fait : refais simplement l'étape 1.", "The option only appears after you tried to turn TAP TAP on in Accessibility. If ⋮ only offers “Uninstall”, it is already unlocked: just redo step 1.", "Die Option erscheint erst, nachdem du versucht hast, TAP TAP in der Bedienungshilfe einzuschalten. Bietet ⋮ nur „Deinstallieren“, ist schon freigeschaltet: einfach Schritt 1 wiederholen.", "La opción solo aparece después de intentar activar TAP TAP en Accesibilidad. Si ⋮ solo ofrece «Desinstalar», ya está desbloqueado: repite el paso 1.", "L'opzione appare solo dopo aver provato ad attivare TAP TAP in Accessibilità. Se ⋮ propone solo «Disinstalla», è già sbloccato: rifai semplicemente il passo 1.", "Opsioni shfaqet vetëm pasi je përpjekur të aktivizosh TAP TAP te Aksesueshmëria. Nëse ⋮ ofron vetëm « Çinstalo », zhbllokimi është bërë tashmë: thjesht përsërit hapin 1.");
        register("Ouvrir la liste Accessibilité", "Open the Accessibility list", "Bedienungshilfen-Liste öffnen", "Abrir la lista de Accesibilidad", "Apri l'elenco Accessibilità", "Hap listën e Aksesueshmërisë");
        register("Activé mais pas connecté : éteins puis rallume TAP TAP dans Accessibilité.", "On but not connected: turn TAP TAP off then on in Accessibility.", "Ein, aber nicht verbunden: TAP TAP in der Bedienungshilfe aus- und wieder einschalten.", "Activado pero no conectado: apaga y vuelve a encender TAP TAP en Accesibilidad.", "Attivo ma non connesso: spegni e riaccendi TAP TAP in Accessibilità.", "Aktiv por i palidhur: fike dhe rindize TAP TAP te Aksesueshmëria.");
        register("Android ne voit pas TAP TAP activé dans Accessibilité.", "Android does not see TAP TAP turned on in Accessibility.", "Android sieht TAP TAP in der Bedienungshilfe nicht als eingeschaltet.", "Android no ve TAP TAP activado en Accesibilidad.", "Android non vede TAP TAP attivo in Accessibilità.", "Android nuk e sheh TAP TAP të aktivizuar te Aksesueshmëria.");
        // Capitalised words such as UNE are part of the key, so casing matters for the match as
        // much as spelling.
        register("Android bloque l'accessibilité des apps installées hors Play Store. Il faut l'autoriser UNE fois, en passant par les Paramètres (si c'est l'app qui ouvre la page, Android cache l'option).", "Android blocks accessibility for apps installed outside the Play Store. Allow it ONCE, going through Settings yourself (if the app opens the page, Android hides the option).", "Android sperrt die Bedienungshilfe für Apps, die nicht aus dem Play Store kommen. Erlaube sie EINMAL über die Einstellungen selbst (öffnet die App die Seite, versteckt Android die Option).", "Android bloquea la accesibilidad de las apps instaladas fuera de Play Store. Permítela UNA vez pasando tú por Ajustes (si la app abre la página, Android oculta la opción).", "Android blocca l'accessibilità delle app installate fuori dal Play Store. Consentila UNA volta passando dalle Impostazioni (se è l'app ad aprire la pagina, Android nasconde l'opzione).", "Android e bllokon aksesueshmërinë për aplikacionet e instaluara jashtë Play Store. Lejoje NJË herë duke kaluar vetë nga Cilësimet (nëse faqen e hap aplikacioni, Android e fsheh opsionin).");
        // Three numbered lines in one key. The row registered a few lines later differs only in
        // its last step ("Continuer" instead of "Refaire l'étape 1"), and each must be used with
        // its exact text.
        register("1. Paramètres → Applis → TAP TAP\n2. ⋮ en haut à droite → Autoriser les paramètres restreints\n3. Reviens ici → Refaire l'étape 1", "1. Settings → Apps → TAP TAP\n2. ⋮ top right → Allow restricted settings\n3. Come back here → Redo step 1", "1. Einstellungen → Apps → TAP TAP\n2. ⋮ oben rechts → Eingeschränkte Einstellungen zulassen\n3. Zurück hierher → Schritt 1 wiederholen", "1. Ajustes → Aplicaciones → TAP TAP\n2. ⋮ arriba a la derecha → Permitir ajustes restringidos\n3. Vuelve aquí → Repetir el paso 1", "1. Impostazioni → App → TAP TAP\n2. ⋮ in alto a destra → Consenti impostazioni limitate\n3. Torna qui → Rifai il passo 1", "1. Cilësimet → Aplikacionet → TAP TAP\n2. ⋮ lart djathtas → Lejo cilësimet e kufizuara\n3. Kthehu këtu → Përsërit hapin 1");
        register("Ouvrir la liste des applis", "Open the apps list", "App-Liste öffnen", "Abrir la lista de aplicaciones", "Apri l'elenco delle app", "Hap listën e aplikacioneve");
        register("TAP TAP → ⋮ en haut à droite → Autoriser les paramètres restreints", "TAP TAP → ⋮ top right → Allow restricted settings", "TAP TAP → ⋮ oben rechts → Eingeschränkte Einstellungen zulassen", "TAP TAP → ⋮ arriba a la derecha → Permitir ajustes restringidos", "TAP TAP → ⋮ in alto a destra → Consenti impostazioni limitate", "TAP TAP → ⋮ lart djathtas → Lejo cilësimet e kufizuara");
        register("Si ⋮ ne propose que « Désinstaller » : c'est déjà autorisé → Refaire l'étape 1 (dans Accessibilité, mets TAP TAP sur OFF puis ON).", "If ⋮ only offers “Uninstall”: it is already allowed → Redo step 1 (in Accessibility, switch TAP TAP OFF then ON).", "Bietet ⋮ nur „Deinstallieren“: schon erlaubt → Schritt 1 wiederholen (in der Bedienungshilfe TAP TAP AUS und wieder EIN).", "Si ⋮ solo ofrece «Desinstalar»: ya está permitido → Repite el paso 1 (en Accesibilidad, pon TAP TAP en OFF y luego ON).", "Se ⋮ propone solo «Disinstalla»: è già consentito → Rifai il passo 1 (in Accessibilità, metti TAP TAP su OFF poi ON).", "Nëse ⋮ ofron vetëm « Çinstalo »: është lejuar tashmë → Përsërit hapin 1 (te Aksesueshmëria, vëre TAP TAP OFF pastaj ON).");
        // Pattern form of the fixed "Installation en 4 étapes" row: with 3, English gives "Set-up
        // in 3 steps".
        register("Installation en %s étapes", "Set-up in %s steps", "Einrichtung in %s Schritten", "Instalación en %s pasos", "Installazione in %s passi", "Instalimi në %s hapa");
        register("Interrupteur refusé ou grisé ? Revoir le déblocage", "Switch refused or greyed out? Back to unlocking", "Schalter verweigert oder ausgegraut? Zurück zum Freischalten", "¿Interruptor rechazado o en gris? Volver al desbloqueo", "Interruttore rifiutato o grigio? Torna allo sblocco", "Çelësi u refuzua ose është gri? Kthehu te zhbllokimi");
        register("Débloquer TAP TAP", "Unlock TAP TAP", "TAP TAP freischalten", "Desbloquear TAP TAP", "Sblocca TAP TAP", "Zhblloko TAP TAP");
        // Differs from the earlier numbered-steps row only in its last line, so the two rows are
        // separate keys.
        register("1. Paramètres → Applis → TAP TAP\n2. ⋮ en haut à droite → Autoriser les paramètres restreints\n3. Reviens ici → Continuer", "1. Settings → Apps → TAP TAP\n2. ⋮ top right → Allow restricted settings\n3. Come back here → Continue", "1. Einstellungen → Apps → TAP TAP\n2. ⋮ oben rechts → Eingeschränkte Einstellungen zulassen\n3. Zurück hierher → Weiter", "1. Ajustes → Aplicaciones → TAP TAP\n2. ⋮ arriba a la derecha → Permitir ajustes restringidos\n3. Vuelve aquí → Continuar", "1. Impostazioni → App → TAP TAP\n2. ⋮ in alto a destra → Consenti impostazioni limitate\n3. Torna qui → Continua", "1. Cilësimet → Aplikacionet → TAP TAP\n2. ⋮ lart djathtas → Lejo cilësimet e kufizuara\n3. Kthehu këtu → Vazhdo");
        register("C'est fait, continuer", "Done, continue", "Erledigt, weiter", "Hecho, continuar", "Fatto, continua", "U bë, vazhdo");
        register("Si ⋮ ne propose que « Désinstaller » : c'est déjà autorisé → Continuer.", "If ⋮ only offers “Uninstall”: it is already allowed → Continue.", "Bietet ⋮ nur „Deinstallieren“: schon erlaubt → Weiter.", "Si ⋮ solo ofrece «Desinstalar»: ya está permitido → Continuar.", "Se ⋮ propone solo «Disinstalla»: è già consentito → Continua.", "Nëse ⋮ ofron vetëm « Çinstalo »: është lejuar tashmë → Vazhdo.");

        register("Arrêté", "Stopped", "Gestoppt", "Detenido", "Fermato", "U ndal");
        // The parenthesised note is part of the key in every column.
        register("Arrêt d'urgence : touche la barre n'importe où, ou appuie sur le bouton power (écran éteint).", "Emergency stop: touch the bar anywhere, or press the power button (screen off).", "Not-Stopp: Leiste irgendwo berühren oder Power-Taste drücken (Bildschirm aus).", "Parada de emergencia: toca la barra en cualquier sitio o pulsa el botón de encendido (pantalla apagada).", "Arresto di emergenza: tocca la barra in un punto qualsiasi o premi il tasto di accensione (schermo spento).", "Ndalim urgjent: prek shiritin kudo, ose shtyp butonin e ndezjes (ekrani fiket).");
        // One-argument pattern: with "50 ms" in Spanish, format gives "Un toque cada 50 ms".
        register("Un tap toutes les %s", "One tap every %s", "Ein Tipp alle %s", "Un toque cada %s", "Un tap ogni %s", "Një prekje çdo %s");
        register("Tap", "Tap", "Tipp", "Toque", "Tap", "Prekje");
        register("Simple", "Single", "Einfach", "Simple", "Singolo", "E thjeshtë");
        register("Double tap", "Double tap", "Doppeltipp", "Toque doble", "Doppio tap", "Prekje e dyfishtë");
        // The X here is a literal letter, not a format placeholder, so translate can return this
        // text directly. Passing it through format would also leave it unchanged, since only %
        // sequences are parsed.
        register("Plusieurs points : ils sont tapés l'un après l'autre (1 → 2 → 3 → 1…), un tap toutes les X ms.", "Several points: they are tapped one after the other (1 → 2 → 3 → 1…), one tap every X ms.", "Mehrere Punkte: Sie werden nacheinander getippt (1 → 2 → 3 → 1…), ein Tipp alle X ms.", "Varios puntos: se tocan uno tras otro (1 → 2 → 3 → 1…), un toque cada X ms.", "Più punti: vengono toccati uno dopo l'altro (1 → 2 → 3 → 1…), un tap ogni X ms.", "Disa pika: preken njëra pas tjetrës (1 → 2 → 3 → 1…), një prekje çdo X ms.");

        // A longer variant of the earlier blocking explanation, with different wording after the
        // first sentence. It is a separate key, so each variant is found only by its own text.
        register("Android bloque l'accessibilité des apps installées hors Play Store. Il faut l'autoriser UNE fois, et Android cache l'option tant que c'est TAP TAP qui ouvre les Paramètres : il faut y aller toi-même.", "Android blocks accessibility for apps installed outside the Play Store. Allow it ONCE; Android hides the option as long as TAP TAP opens Settings, so you must go there yourself.", "Android sperrt die Bedienungshilfe für Apps, die nicht aus dem Play Store kommen. Erlaube sie EINMAL; solange TAP TAP die Einstellungen öffnet, versteckt Android die Option – du musst selbst hingehen.", "Android bloquea la accesibilidad de las apps instaladas fuera de Play Store. Permítela UNA vez; Android oculta la opción mientras sea TAP TAP quien abra Ajustes, así que debes ir tú mismo.", "Android blocca l'accessibilità delle app installate fuori dal Play Store. Consentila UNA volta; Android nasconde l'opzione finché è TAP TAP ad aprire le Impostazioni, quindi devi andarci tu.", "Android e bllokon aksesueshmërinë për aplikacionet e instaluara jashtë Play Store. Lejoje NJË herë; Android e fsheh opsionin sa kohë që Cilësimet i hap TAP TAP, prandaj duhet të shkosh vetë.");
        register("1. Quitte TAP TAP, ouvre Paramètres → Applis → TAP TAP\n2. ⋮ en haut à droite → Autoriser les paramètres restreints\n3. Reviens dans TAP TAP → Continuer", "1. Leave TAP TAP, open Settings → Apps → TAP TAP\n2. ⋮ top right → Allow restricted settings\n3. Back to TAP TAP → Continue", "1. TAP TAP verlassen, Einstellungen → Apps → TAP TAP öffnen\n2. ⋮ oben rechts → Eingeschränkte Einstellungen zulassen\n3. Zurück zu TAP TAP → Weiter", "1. Sal de TAP TAP, abre Ajustes → Aplicaciones → TAP TAP\n2. ⋮ arriba a la derecha → Permitir ajustes restringidos\n3. Vuelve a TAP TAP → Continuar", "1. Esci da TAP TAP, apri Impostazioni → App → TAP TAP\n2. ⋮ in alto a destra → Consenti impostazioni limitate\n3. Torna in TAP TAP → Continua", "1. Dil nga TAP TAP, hap Cilësimet → Aplikacionet → TAP TAP\n2. ⋮ lart djathtas → Lejo cilësimet e kufizuara\n3. Kthehu te TAP TAP → Vazhdo");
        // Matches the row above except for the final step, so a change to the shared first two
        // lines has to be made in both rows.
        register("1. Quitte TAP TAP, ouvre Paramètres → Applis → TAP TAP\n2. ⋮ en haut à droite → Autoriser les paramètres restreints\n3. Reviens dans TAP TAP → Refaire l'étape 1", "1. Leave TAP TAP, open Settings → Apps → TAP TAP\n2. ⋮ top right → Allow restricted settings\n3. Back to TAP TAP → Redo step 1", "1. TAP TAP verlassen, Einstellungen → Apps → TAP TAP öffnen\n2. ⋮ oben rechts → Eingeschränkte Einstellungen zulassen\n3. Zurück zu TAP TAP → Schritt 1 wiederholen", "1. Sal de TAP TAP, abre Ajustes → Aplicaciones → TAP TAP\n2. ⋮ arriba a la derecha → Permitir ajustes restringidos\n3. Vuelve a TAP TAP → Repetir el paso 1", "1. Esci da TAP TAP, apri Impostazioni → App → TAP TAP\n2. ⋮ in alto a destra → Consenti impostazioni limitate\n3. Torna in TAP TAP → Rifai il passo 1", "1. Dil nga TAP TAP, hap Cilësimet → Aplikacionet → TAP TAP\n2. ⋮ lart djathtas → Lejo cilësimet e kufizuara\n3. Kthehu te TAP TAP → Përsërit hapin 1");
        register("Quitter TAP TAP (puis Paramètres)", "Leave TAP TAP (then Settings)", "TAP TAP verlassen (dann Einstellungen)", "Salir de TAP TAP (luego Ajustes)", "Esci da TAP TAP (poi Impostazioni)", "Dil nga TAP TAP (pastaj Cilësimet)");
        register("Paramètres → Applis → TAP TAP → ⋮ → Autoriser les paramètres restreints", "Settings → Apps → TAP TAP → ⋮ → Allow restricted settings", "Einstellungen → Apps → TAP TAP → ⋮ → Eingeschränkte Einstellungen zulassen", "Ajustes → Aplicaciones → TAP TAP → ⋮ → Permitir ajustes restringidos", "Impostazioni → App → TAP TAP → ⋮ → Consenti impostazioni limitate", "Cilësimet → Aplikacionet → TAP TAP → ⋮ → Lejo cilësimet e kufizuara");
        register("Mon compte", "My account", "Mein Konto", "Mi cuenta", "Il mio account", "Llogaria ime");
        register("Premium te suit sur tous tes téléphones.", "Premium follows you on all your phones.", "Premium begleitet dich auf allen deinen Handys.", "Premium te sigue en todos tus teléfonos.", "Premium ti segue su tutti i tuoi telefoni.", "Premium të ndjek në të gjithë telefonat e tu.");
        register("Connecté", "Signed in", "Angemeldet", "Conectado", "Connesso", "I lidhur");
        register("Premium actif sur ce téléphone", "Premium active on this phone", "Premium auf diesem Handy aktiv", "Premium activo en este teléfono", "Premium attivo su questo telefono", "Premium aktiv në këtë telefon");
        register("Version gratuite. Un achat avec cette adresse activera Premium ici tout seul.", "Free version. A purchase with this address will turn Premium on here by itself.", "Gratisversion. Ein Kauf mit dieser Adresse aktiviert Premium hier von selbst.", "Versión gratuita. Una compra con esta dirección activará Premium aquí sola.", "Versione gratuita. Un acquisto con questo indirizzo attiverà Premium qui da solo.", "Versioni falas. Një blerje me këtë adresë do ta aktivizojë Premium këtu vetë.");
        register("Revérifier mon achat", "Check my purchase again", "Meinen Kauf erneut prüfen", "Volver a comprobar mi compra", "Ricontrolla il mio acquisto", "Rikontrollo blerjen time");
        register("Se déconnecter", "Sign out", "Abmelden", "Cerrar sesión", "Esci", "Dil");
        register("Déconnecté. Premium reste actif sur ce téléphone.", "Signed out. Premium stays active on this phone.", "Abgemeldet. Premium bleibt auf diesem Handy aktiv.", "Sesión cerrada. Premium sigue activo en este teléfono.", "Disconnesso. Premium resta attivo su questo telefono.", "Dole. Premium mbetet aktiv në këtë telefon.");
        register("Supprimer mon compte", "Delete my account", "Mein Konto löschen", "Eliminar mi cuenta", "Elimina il mio account", "Fshi llogarinë time");
        register("Supprimer un compte", "Delete an account", "Ein Konto löschen", "Eliminar una cuenta", "Elimina un account", "Fshi një llogari");
        // The deletion warning lists what is removed and what stays in every column. Its French
        // key is matched in full like every other row.
        register("Ton compte sera supprimé définitivement : adresse, mot de passe et téléphones connectés. Ta licence achetée reste valable avec ta clé, et Premium reste actif sur ce téléphone.", "Your account will be permanently deleted: email address, password and signed-in phones. Your purchased licence stays valid with your key, and Premium stays active on this phone.", "Dein Konto wird endgültig gelöscht: E-Mail-Adresse, Passwort und angemeldete Handys. Deine gekaufte Lizenz bleibt mit deinem Schlüssel gültig, und Premium bleibt auf diesem Handy aktiv.", "Tu cuenta se eliminará definitivamente: correo, contraseña y teléfonos conectados. Tu licencia comprada sigue siendo válida con tu clave y Premium sigue activo en este teléfono.", "Il tuo account sarà eliminato definitivamente: e-mail, password e telefoni collegati. La licenza acquistata resta valida con la tua chiave e Premium resta attivo su questo telefono.", "Llogaria jote do të fshihet përgjithmonë: adresa e e-mailit, fjalëkalimi dhe telefonat e lidhur. Licenca e blerë mbetet e vlefshme me çelësin tënd dhe Premium mbetet aktiv në këtë telefon.");
        register("Supprimer définitivement", "Delete permanently", "Endgültig löschen", "Eliminar definitivamente", "Elimina definitivamente", "Fshi përgjithmonë");
        register("Suppression…", "Deleting…", "Wird gelöscht…", "Eliminando…", "Eliminazione…", "Po fshihet…");
        register("Compte supprimé. Ta licence reste valable avec ta clé.", "Account deleted. Your licence stays valid with your key.", "Konto gelöscht. Deine Lizenz bleibt mit deinem Schlüssel gültig.", "Cuenta eliminada. Tu licencia sigue siendo válida con tu clave.", "Account eliminato. La licenza resta valida con la tua chiave.", "Llogaria u fshi. Licenca mbetet e vlefshme me çelësin tënd.");
        // A question mark preceded by a space, as in French typography, is part of this key.
        register("Pas reçu ? Renvoyer le code", "Didn't get it? Send the code again", "Nicht erhalten? Code erneut senden", "¿No lo recibiste? Reenviar el código", "Non ricevuto? Invia di nuovo il codice", "Nuk erdhi? Dërgoje kodin përsëri");
        register("Vérification…", "Checking…", "Wird geprüft…", "Comprobando…", "Verifica…", "Po kontrollohet…");
        register("Reconnecte-toi pour revérifier.", "Sign in again to check.", "Zum Prüfen erneut anmelden.", "Vuelve a iniciar sesión para comprobar.", "Accedi di nuovo per verificare.", "Lidhu sërish për të kontrolluar.");
        register("Se connecter", "Sign in", "Anmelden", "Iniciar sesión", "Accedi", "Lidhu");
        register("Avec l'adresse utilisée pour ton achat. Pas de mot de passe.", "With the address used for your purchase. No password.", "Mit der Adresse deines Kaufs. Kein Passwort.", "Con la dirección usada para tu compra. Sin contraseña.", "Con l'indirizzo usato per l'acquisto. Nessuna password.", "Me adresën e përdorur për blerjen. Pa fjalëkalim.");
        register("Continuer avec Google", "Continue with Google", "Weiter mit Google", "Continuar con Google", "Continua con Google", "Vazhdo me Google");
        register("Ouverture de Google…", "Opening Google…", "Google wird geöffnet…", "Abriendo Google…", "Apertura di Google…", "Po hapet Google…");
        register("ou", "or", "oder", "o", "oppure", "ose");
        register("Recevoir un code par e-mail", "Get a code by e-mail", "Code per E-Mail erhalten", "Recibir un código por correo", "Ricevi un codice via e-mail", "Merr një kod me e-mail");
        register("Adresse e-mail invalide.", "Invalid e-mail address.", "Ungültige E-Mail-Adresse.", "Dirección de correo no válida.", "Indirizzo e-mail non valido.", "Adresë e-mail e pavlefshme.");
        register("Envoi du code…", "Sending the code…", "Code wird gesendet…", "Enviando el código…", "Invio del codice…", "Po dërgohet kodi…");
        register("Ta licence est reliée à ton compte : sur un autre téléphone, connecte-toi et Premium revient.", "Your licence is linked to your account: on another phone, log in and Premium comes back.", "Deine Lizenz ist mit deinem Konto verknüpft: Melde dich auf einem anderen Handy an und Premium ist wieder da.", "Tu licencia está vinculada a tu cuenta: en otro teléfono, inicia sesión y Premium vuelve.", "La tua licenza è collegata al tuo account: su un altro telefono, accedi e Premium torna.", "Licenca jote është e lidhur me llogarinë: në një telefon tjetër, hyr dhe Premium kthehet.");
        register("Premium actif — licence reliée à ton compte", "Premium active — licence linked to your account", "Premium aktiv — Lizenz mit deinem Konto verknüpft", "Premium activo — licencia vinculada a tu cuenta", "Premium attivo — licenza collegata al tuo account", "Premium aktiv — licenca e lidhur me llogarinë");
        register("Version gratuite. Un achat fait avec ce compte s'activera ici tout seul.", "Free version. A purchase made with this account will activate here automatically.", "Gratisversion. Ein Kauf mit diesem Konto wird hier automatisch aktiviert.", "Versión gratuita. Una compra hecha con esta cuenta se activará aquí sola.", "Versione gratuita. Un acquisto fatto con questo account si attiverà qui da solo.", "Versioni falas. Një blerje me këtë llogari aktivizohet këtu vetë.");
        register("ou avec ton e-mail", "or with your e-mail", "oder mit deiner E-Mail", "o con tu correo", "oppure con la tua e-mail", "ose me e-mailin tënd");
        register("Créer un compte", "Create an account", "Konto erstellen", "Crear una cuenta", "Crea un account", "Krijo llogari");
        register("E-mail", "E-mail", "E-Mail", "Correo", "E-mail", "E-mail");
        // The 8-character minimum appears in this label and in the too-short message further down.
        // Both are plain text with nothing linking them to a check.
        register("Mot de passe (8 caractères minimum)", "Password (8 characters minimum)", "Passwort (mindestens 8 Zeichen)", "Contraseña (mínimo 8 caracteres)", "Password (minimo 8 caratteri)", "Fjalëkalimi (të paktën 8 karaktere)");
        register("Mot de passe", "Password", "Passwort", "Contraseña", "Password", "Fjalëkalimi");
        register("Créer mon compte", "Create my account", "Mein Konto erstellen", "Crear mi cuenta", "Crea il mio account", "Krijo llogarinë time");
        register("Mot de passe oublié ?", "Forgot password?", "Passwort vergessen?", "¿Olvidaste la contraseña?", "Password dimenticata?", "Harrove fjalëkalimin?");
        register("On t'envoie un code pour confirmer ton adresse. Si tu as déjà acheté avec cette adresse, Premium s'active tout seul.", "We'll send you a code to confirm your address. If you already bought with this address, Premium activates automatically.", "Wir schicken dir einen Code, um deine Adresse zu bestätigen. Hast du mit dieser Adresse schon gekauft, wird Premium automatisch aktiviert.", "Te enviamos un código para confirmar tu dirección. Si ya compraste con esta dirección, Premium se activa solo.", "Ti inviamo un codice per confermare il tuo indirizzo. Se hai già acquistato con questo indirizzo, Premium si attiva da solo.", "Të dërgojmë një kod për të konfirmuar adresën. Nëse ke blerë tashmë me këtë adresë, Premium aktivizohet vetë.");
        register("Mot de passe trop court (8 caractères minimum).", "Password too short (8 characters minimum).", "Passwort zu kurz (mindestens 8 Zeichen).", "Contraseña demasiado corta (mínimo 8 caracteres).", "Password troppo corta (minimo 8 caratteri).", "Fjalëkalimi shumë i shkurtër (të paktën 8 karaktere).");
        // The 10-minute figure also appears in the similar code-arrived row further down. Changing
        // it means editing both rows.
        register("Code envoyé à ton adresse (10 min). Regarde aussi les indésirables.", "Code sent to your address (10 min). Check your spam folder too.", "Code an deine Adresse gesendet (10 Min.). Schau auch im Spam-Ordner nach.", "Código enviado a tu dirección (10 min). Mira también en spam.", "Codice inviato al tuo indirizzo (10 min). Controlla anche lo spam.", "Kodi u dërgua në adresën tënde (10 min). Shiko edhe te të padëshiruarat.");
        register("Entre ton mot de passe.", "Enter your password.", "Gib dein Passwort ein.", "Introduce tu contraseña.", "Inserisci la tua password.", "Shkruaj fjalëkalimin.");
        register("Confirme ton adresse", "Confirm your address", "Bestätige deine Adresse", "Confirma tu dirección", "Conferma il tuo indirizzo", "Konfirmo adresën");
        register("Création du compte…", "Creating account…", "Konto wird erstellt…", "Creando la cuenta…", "Creazione dell'account…", "Po krijohet llogaria…");
        register("Mot de passe oublié", "Forgot password", "Passwort vergessen", "Contraseña olvidada", "Password dimenticata", "Fjalëkalim i harruar");
        register("On t'envoie un code pour choisir un nouveau mot de passe.", "We'll send you a code to choose a new password.", "Wir schicken dir einen Code, um ein neues Passwort zu wählen.", "Te enviamos un código para elegir una nueva contraseña.", "Ti inviamo un codice per scegliere una nuova password.", "Të dërgojmë një kod për të zgjedhur një fjalëkalim të ri.");
        register("Recevoir un code", "Get a code", "Code erhalten", "Recibir un código", "Ricevi un codice", "Merr një kod");
        register("Nouveau mot de passe", "New password", "Neues Passwort", "Nueva contraseña", "Nuova password", "Fjalëkalim i ri");
        register("Nouveau mot de passe (8 caractères minimum)", "New password (8 characters minimum)", "Neues Passwort (mindestens 8 Zeichen)", "Nueva contraseña (mínimo 8 caracteres)", "Nuova password (minimo 8 caratteri)", "Fjalëkalim i ri (të paktën 8 karaktere)");
        register("Changer et me connecter", "Change and log in", "Ändern und anmelden", "Cambiar e iniciar sesión", "Cambia e accedi", "Ndrysho dhe hyr");
        register("Connecté. Aucun achat sur ce compte pour l'instant.", "Logged in. No purchase on this account yet.", "Angemeldet. Noch kein Kauf auf diesem Konto.", "Sesión iniciada. Aún no hay compras en esta cuenta.", "Accesso effettuato. Nessun acquisto su questo account per ora.", "U lidhe. Ende asnjë blerje në këtë llogari.");
        register("Un compte existe déjà avec cette adresse. Connecte-toi.", "An account already exists with this address. Log in.", "Mit dieser Adresse gibt es schon ein Konto. Melde dich an.", "Ya existe una cuenta con esta dirección. Inicia sesión.", "Esiste già un account con questo indirizzo. Accedi.", "Ekziston tashmë një llogari me këtë adresë. Hyr.");
        register("Aucun compte avec cette adresse. Crée-le ici.", "No account with this address. Create it here.", "Kein Konto mit dieser Adresse. Erstelle es hier.", "No hay cuenta con esta dirección. Créala aquí.", "Nessun account con questo indirizzo. Crealo qui.", "Asnjë llogari me këtë adresë. Krijoje këtu.");
        register("Mot de passe incorrect.", "Wrong password.", "Falsches Passwort.", "Contraseña incorrecta.", "Password errata.", "Fjalëkalim i gabuar.");
        // The 15-minute wait is plain text in each column.
        register("Trop d'essais. Réessaie dans 15 minutes ou utilise « Mot de passe oublié ».", "Too many attempts. Try again in 15 minutes or use “Forgot password”.", "Zu viele Versuche. Versuch es in 15 Minuten erneut oder nutze „Passwort vergessen“.", "Demasiados intentos. Vuelve a intentarlo en 15 minutos o usa «Contraseña olvidada».", "Troppi tentativi. Riprova tra 15 minuti o usa «Password dimenticata».", "Shumë përpjekje. Provo pas 15 minutash ose përdor «Fjalëkalim i harruar».");
        register("Ce compte a été créé avec Google : utilise « Continuer avec Google » ou « Mot de passe oublié ».", "This account was created with Google: use “Continue with Google” or “Forgot password”.", "Dieses Konto wurde mit Google erstellt: Nutze „Weiter mit Google“ oder „Passwort vergessen“.", "Esta cuenta se creó con Google: usa «Continuar con Google» o «Contraseña olvidada».", "Questo account è stato creato con Google: usa «Continua con Google» o «Password dimenticata».", "Kjo llogari u krijua me Google: përdor «Vazhdo me Google» ose «Fjalëkalim i harruar».");
        register("Déjà acheté ? Se connecter / Créer un compte", "Already bought? Log in / Create an account", "Schon gekauft? Anmelden / Konto erstellen", "¿Ya compraste? Iniciar sesión / Crear cuenta", "Già acquistato? Accedi / Crea un account", "E ke blerë? Hyr / Krijo llogari");
        register("Un code vient d'arriver par e-mail (10 min). Regarde aussi les indésirables.", "A code has just arrived by e-mail (10 min). Check your spam folder too.", "Ein Code ist gerade per E-Mail angekommen (10 Min.). Schau auch im Spam-Ordner nach.", "Acaba de llegar un código por correo (10 min). Mira también en spam.", "È appena arrivato un codice via e-mail (10 min). Controlla anche lo spam.", "Sapo mbërriti një kod me e-mail (10 min). Shiko edhe te të padëshiruarat.");
        register("Code reçu par e-mail", "Code received by e-mail", "Per E-Mail erhaltener Code", "Código recibido por correo", "Codice ricevuto via e-mail", "Kodi i marrë me e-mail");
        register("Pas reçu ? Renvoyer / changer d'adresse", "Not received? Resend / change address", "Nicht erhalten? Erneut senden / Adresse ändern", "¿No lo recibiste? Reenviar / cambiar dirección", "Non ricevuto? Reinvia / cambia indirizzo", "Nuk e more? Ridërgo / ndrysho adresën");
        // The 6-digit length is stated as text only; the table does not enforce it.
        register("Le code a 6 chiffres.", "The code has 6 digits.", "Der Code hat 6 Ziffern.", "El código tiene 6 cifras.", "Il codice ha 6 cifre.", "Kodi ka 6 shifra.");
        register("Connexion…", "Signing in…", "Anmeldung…", "Iniciando sesión…", "Accesso…", "Po lidhet…");
        // The 2-phone figure matches the earlier limit rows, and as with them nothing ties it to a
        // shared value.
        register("Déjà 2 téléphones actifs : choisis celui à remplacer sur l'écran Premium.", "2 phones already active: choose the one to replace on the Premium screen.", "Schon 2 Handys aktiv: Wähle auf dem Premium-Bildschirm das zu ersetzende.", "Ya hay 2 teléfonos activos: elige cuál sustituir en la pantalla Premium.", "Già 2 telefoni attivi: scegli quello da sostituire nella schermata Premium.", "Tashmë 2 telefona aktivë: zgjidh atë që do të zëvendësosh në ekranin Premium.");
        register("Code faux ou expiré.", "Wrong or expired code.", "Falscher oder abgelaufener Code.", "Código incorrecto o caducado.", "Codice errato o scaduto.", "Kod i gabuar ose i skaduar.");
        register("Connecté. Aucun achat sur cette adresse pour l'instant.", "Signed in. No purchase on this address yet.", "Angemeldet. Noch kein Kauf mit dieser Adresse.", "Conectado. Todavía no hay ninguna compra con esta dirección.", "Connesso. Nessun acquisto su questo indirizzo per ora.", "I lidhur. Ende asnjë blerje me këtë adresë.");
        register("Déjà acheté ? Se connecter (Google ou e-mail)", "Already bought? Sign in (Google or e-mail)", "Schon gekauft? Anmelden (Google oder E-Mail)", "¿Ya lo compraste? Iniciar sesión (Google o correo)", "Già acquistato? Accedi (Google o e-mail)", "E ke blerë tashmë? Lidhu (Google ose e-mail)");
        register("Connexion Google pas encore ouverte.", "Google sign-in not open yet.", "Google-Anmeldung noch nicht freigeschaltet.", "Inicio de sesión con Google aún no disponible.", "Accesso Google non ancora aperto.", "Hyrja me Google ende nuk është hapur.");
        register("Réponse Google inattendue. Réessaie.", "Unexpected Google response. Try again.", "Unerwartete Google-Antwort. Versuch es nochmal.", "Respuesta de Google inesperada. Vuelve a intentarlo.", "Risposta Google inattesa. Riprova.", "Përgjigje e papritur nga Google. Provo përsëri.");
        register("Aucun compte Google sur ce téléphone. Utilise le code par e-mail.", "No Google account on this phone. Use the e-mail code.", "Kein Google-Konto auf diesem Handy. Nutze den E-Mail-Code.", "No hay cuenta de Google en este teléfono. Usa el código por correo.", "Nessun account Google su questo telefono. Usa il codice via e-mail.", "Asnjë llogari Google në këtë telefon. Përdor kodin me e-mail.");
        // Last row registered. Once the static block ends the table is complete, and the first
        // translate call returns text from it.
        register("Connexion Google impossible pour le moment. Utilise le code par e-mail.", "Google sign-in not possible right now. Use the e-mail code.", "Google-Anmeldung gerade nicht möglich. Nutze den E-Mail-Code.", "No se puede iniciar sesión con Google ahora. Usa el código por correo.", "Accesso Google non possibile al momento. Usa il codice via e-mail.", "Hyrja me Google nuk është e mundur tani. Përdor kodin me e-mail.");

    }
}
