/*
 * Tests for Eleve covering the average, the marks transcript text and the sheet from toString,
 * each checked before and after marks are added.
 */
package sio;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EleveTest {

    /**
     * JUnit makes a new test instance per method, so each test starts with a pupil holding no
     * marks.
     */
    private final Eleve eleve = new Eleve("Dupont", "Marie", "0601020304", "marie@mail.fr");

    @Test
    void moyenneDesNotesOuMoinsUnSansNote() {
        assertEquals(-1f, eleve.calculerMoyenne());
        eleve.ajouterUneNote(12);
        eleve.ajouterUneNote(15);
        eleve.ajouterUneNote(9);
        // With no marks the average is -1; after them, (12 + 15 + 9) / 3 = 36 / 3 = 12.
        assertEquals(12f, eleve.calculerMoyenne());
    }

    @Test
    void releveDeNotesDonneLeNombreEtChaqueNote() {
        assertEquals("Non encore évalué\n", eleve.releveDeNotes());
        eleve.ajouterUneNote(12);
        eleve.ajouterUneNote(15.5f);
        // The count comes first, then each mark as a float followed by " | ", then a closing
        // parenthesis.
        assertEquals(" (2 note(s)) 12.0 | 15.5 | )\n", eleve.releveDeNotes());
    }

    @Test
    void ficheSansNotePuisAvecReleveEtMoyenne() {
        eleve.setMail("m.dupont@mail.fr");
        String fiche = eleve.toString();
        assertTrue(fiche.contains("\nNom : Dupont\nPrénom : Marie\n"));
        assertTrue(fiche.contains("\nPortable : 0601020304\nMail : m.dupont@mail.fr\n"));
        assertTrue(fiche.contains("\nMoyenne actuelle : Non encore évalué\n"));
        assertFalse(fiche.contains("Relevé des notes"));

        eleve.ajouterUneNote(10);
        eleve.ajouterUneNote(15);
        fiche = eleve.toString();
        assertTrue(fiche.contains("\nRelevé des notes :  (2 note(s)) 10.0 | 15.0 | )\n"));
        // (10 + 15) / 2 = 12.5, and the transcript line appears only once a mark exists.
        assertTrue(fiche.contains("\nMoyenne actuelle : 12.5\n"));
    }

}
