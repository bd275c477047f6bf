/*
 * Provides a Commons DbUtils QueryRunner built without a DataSource, so each query call must be
 * given its own Connection.
 */
package pl.ralredor.moduls.config;

import org.apache.commons.dbutils.QueryRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class QueryRunnerConfig {

  @Bean
  public QueryRunner queryRunner(){
    return new QueryRunner();
  }
}
