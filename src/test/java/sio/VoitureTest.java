/*
 * Tests for Voiture that check its console messages: System.out is swapped for an in-memory stream
 * around each test, and the printed lines are compared with the expected text. The helper lignes
 * drains that buffer, so a test can drop set-up output and check only the calls that follow. Cases
 * cover engine start and stop, gear limits, refusals with the engine off, reverse from neutral
 * only, and the state report.
 */
package sio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class VoitureTest {

    /**
     * Kept so the real console can be restored after each test.
     */
    private final PrintStream sortieStandard = System.out;
    private final ByteArrayOutputStream sortie = new ByteArrayOutputStream();
    private final Voiture voiture = new Voiture("Titine");

    @BeforeEach
    void capturerSortie() {
        // Autoflush writes each message into the buffer at once, and UTF-8 on both sides keeps the
        // accented text intact when lignes decodes it.
        System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
    }

    @AfterEach
    void rendreSortie() {
        System.setOut(sortieStandard);
    }

    /** Les lignes écrites depuis le dernier appel. */
    private List<String> lignes() {
        List<String> res = sortie.toString(StandardCharsets.UTF_8).lines().toList();
        // The reset makes the next call return only newer output.
        sortie.reset();
        return res;
    }

    @Test
    void demarrerEtEteindre() {
        voiture.eteindre();
        voiture.demarrer();
        voiture.demarrer();
        voiture.eteindre();
        assertEquals(List.of("Erreur - voiture déjà éteinte", "Vroum... Moteur démarré",
                "Erreur - voiture déjà démarrée", "Silence... Moteur éteint"), lignes());
    }

    @Test
    void passerVitesseSupJusquAuNombreDeVitesses() {
        voiture.demarrer();
        // The default car has five gears, so five upshifts print 1 to 5 and the sixth is refused.
        for (int i = 0; i < 6; i++)
            voiture.passerVitesseSup();
        assertEquals(List.of("Vroum... Moteur démarré", "Vitesse : 1", "Vitesse : 2", "Vitesse : 3",
                "Vitesse : 4", "Vitesse : 5", "Erreur - Impossible de passer à la vitesse supérieure"), lignes());

        Voiture deuxVitesses = new Voiture("Mini", 2);
        deuxVitesses.demarrer();
        deuxVitesses.passerVitesseSup();
        deuxVitesses.passerVitesseSup();
        deuxVitesses.passerVitesseSup();
        // The buffer was drained above, so index 0 is the start message, 1 and 2 are the two
        // gears, and 3 is the refused third upshift.
        assertEquals("Erreur - Impossible de passer à la vitesse supérieure", lignes().get(3));
    }

    @Test
    void retrograderJusquEnPremiere() {
        voiture.demarrer();
        voiture.passerVitesseSup();
        voiture.passerVitesseSup();
        // Drops the set-up output; from second gear the first downshift gives 1 and the next is
        // refused.
        lignes();
        voiture.retrograder();
        voiture.retrograder();
        assertEquals(List.of("Vitesse : 1", "Erreur - Impossible de rétrograder"), lignes());
    }

    @Test
    void vitessesRefuseesMoteurEteint() {
        voiture.passerVitesseSup();
        voiture.retrograder();
        voiture.passerMarcheArriere();
        assertEquals(List.of("Erreur - voiture éteinte", "Erreur - voiture éteinte",
                "Erreur - voiture éteinte"), lignes());
    }

    @Test
    void marcheArriereSeulementDuPointMort() {
        voiture.demarrer();
        voiture.passerVitesseSup();
        lignes();
        voiture.passerMarcheArriere();
        voiture.eteindre();
        // With the engine off, neutral is still accepted, unlike the other gear commands.
        voiture.passerAuPointMort();
        voiture.demarrer();
        voiture.passerMarcheArriere();
        // An upshift from reverse is refused; neutral must come first.
        voiture.passerVitesseSup();
        voiture.passerAuPointMort();
        assertEquals(List.of("Erreur - Il faut être au point mort", "Silence... Moteur éteint",
                "Vitesse : Point mort", "Vroum... Moteur démarré", "Vitesse : Marche arrière",
                "Erreur - Impossible de passer à la vitesse supérieure", "Vitesse : Point mort"), lignes());
    }

    @Test
    void afficherEtat() {
        voiture.afficherEtat();
        // The report opens and ends with blank lines, and a car that is off shows no gear line.
        assertEquals(List.of("", "---------Etat de la voiture-----------", "Surnom : Titine",
                "Voiture à 5 vitesses", "Voiture éteinte", "", "-------------------------------"), lignes());

        voiture.demarrer();
        voiture.afficherEtat();
        voiture.passerMarcheArriere();
        voiture.afficherEtat();
        voiture.passerAuPointMort();
        voiture.passerVitesseSup();
        voiture.afficherEtat();
        List<String> res = lignes();
        assertTrue(res.contains("Voiture démarrée"));
        // From neutral an upshift goes to first gear, shown as 1.
        assertEquals(List.of("Vitesse en cours : Point mort", "Vitesse en cours : Marche arrière",
                "Vitesse en cours : 1"),
                res.stream().filter(l -> l.startsWith("Vitesse en cours")).toList());
    }

}
